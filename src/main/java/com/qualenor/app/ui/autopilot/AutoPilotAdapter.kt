/*
 * Shows every AutopilotType value as a single-choice list and keeps track of the type the user
 * last tapped. Each row gets its own type and the current selection through data binding, which
 * lets the layout mark the selected row. A tap stores the new type and re-binds both the old and
 * the new row. The host reads the result through selectedAutopilotType.
 */
package com.qualenor.app.ui.autopilot

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualenor.app.databinding.ItemAutopilotBinding
import com.qualenor.app.util.AutopilotType

class AutoPilotAdapter : RecyclerView.Adapter<AutoPilotAdapter.AutoPilotViewHolder>() {
    private var autoPilotTypes: List<AutopilotType> = listOf(*AutopilotType.values())
    /**
     * Position of the row last tapped. It starts at 0, so the first tap also refreshes row 0.
     */
    private var selectedPosition = 0
    private var selectedType = AutopilotType.DELTA
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoPilotViewHolder {
        val itemDataBinding: ItemAutopilotBinding = ItemAutopilotBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AutoPilotViewHolder(itemDataBinding)
    }

    override fun onBindViewHolder(holder: AutoPilotViewHolder, position: Int) {
        holder.bind(autoPilotTypes[position], position)
    }

    override fun getItemCount(): Int {
        return autoPilotTypes.size
    }

    inner class AutoPilotViewHolder(var binding: ItemAutopilotBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(autoPilotType: AutopilotType, position: Int) {
            binding.autoPilotType = autoPilotType
            binding.selectedType = selectedType
            binding.root.setOnClickListener {
                // Refresh both the previously selected row and the newly selected one
                selectedType = autoPilotType
                notifyItemChanged(selectedPosition)
                notifyItemChanged(position)
                // This is stored after both notifications, so the old row is refreshed before it
                // is overwritten. For example, tapping row 2 while row 0 is selected re-binds rows
                // 0 and 2, then stores 2.
                selectedPosition = position
            }
        }
    }

    /**
     * This returns DELTA until a row is tapped, because no bind or click changes selectedType
     * before then.
     */
    val selectedAutopilotType: AutopilotType
        get() = selectedType
}
