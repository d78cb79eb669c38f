/*
 * Lists ColorMatrix entries and binds each row's matrix, the shared listener and the view model
 * into its layout, so row taps are handled through those bindings. The list starts null and is
 * replaced as a whole by setColorMatrixList, which redraws every row.
 */
package com.qualenor.app.ui.colormatrix

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualenor.app.data.model.ColorMatrix
import com.qualenor.app.databinding.ItemColorMatrixBinding

class ColorMatrixAdapter(
    private val colorMatrixListener: ColorMatrixListener,
    private val viewModel: ColorMatrixViewModel
) : RecyclerView.Adapter<ColorMatrixAdapter.ColorMatrixViewHolder>() {
    /**
     * This is null until the first setColorMatrixList call. getItemCount reports 0 until then, so
     * onBindViewHolder never dereferences it while it is null.
     */
    private var mColorMatrixList: List<ColorMatrix>? = null

    inner class ColorMatrixViewHolder(var itemViewBinding: ItemColorMatrixBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorMatrixViewHolder {
        val binding = ItemColorMatrixBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ColorMatrixViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ColorMatrixViewHolder, position: Int) {
        val matrix = mColorMatrixList!![position]
        holder.itemViewBinding.colorMatrix = matrix
        holder.itemViewBinding.listener = colorMatrixListener
        holder.itemViewBinding.viewModel = viewModel
    }

    override fun getItemCount(): Int {
        return if (mColorMatrixList != null) mColorMatrixList!!.size else 0
    }

    fun setColorMatrixList(colorMatrixList: List<ColorMatrix>) {
        mColorMatrixList = colorMatrixList
        // The whole list is swapped, so every row is redrawn rather than diffed.
        notifyDataSetChanged()
    }
}
