/*
 * Displays the color matrix list from an activity-scoped ColorMatrixViewModel and handles row
 * actions through ColorMatrixListener. Because the view model is shared with the activity, a
 * matrix chosen here stays available after navigateUp. onActivityCreated wires the binding,
 * registers this fragment as the view model's listener, builds the adapter and observes
 * colorMatrixList for the life of the view. onResume hides the activity's nav bar and copies its
 * floating-player visibility into the binding.
 */
package com.qualenor.app.ui.colormatrix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualenor.app.R
import com.qualenor.app.data.model.ColorMatrix
import com.qualenor.app.databinding.FragmentColorMatrixBinding
import com.qualenor.app.ui.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ColorMatrixFragment : Hilt_ColorMatrixFragment(),
    ColorMatrixListener {
    /**
     * Scoped to the host activity, so this view model and its selection outlive the fragment.
     */
    private val viewModel: ColorMatrixViewModel by activityViewModels()
    private lateinit var binding: FragmentColorMatrixBinding
    private lateinit var colorMatrixAdapter: ColorMatrixAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentColorMatrixBinding.inflate(inflater, container, false)
        context ?: return binding.root
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        // This is reassigned on every onActivityCreated, so after the view is recreated it points
        // at the current fragment.
        viewModel.colorMatrixListener = this
        colorMatrixAdapter = ColorMatrixAdapter(this, viewModel)
        binding.rvColors.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = colorMatrixAdapter
            setHasFixedSize(true)
            addItemDecoration(
                DividerItemDecoration(context,
                RecyclerView.VERTICAL).apply {
                    ContextCompat.getDrawable(context, R.drawable.divider)?.let {
                        setDrawable(it)
                    }
                }
            )
        }
        // Observing with viewLifecycleOwner ties the subscription to the view, so updates stop
        // once the view is destroyed.
        viewModel.colorMatrixList
            .observe(viewLifecycleOwner,object : Observer<List<ColorMatrix?>> {
                override fun onChanged(colors: List<ColorMatrix?>) {
                    // The cast is unchecked at runtime, so the same list object reaches the
                    // adapter unchanged.
                    colorMatrixAdapter.setColorMatrixList(colors as List<ColorMatrix>)
                }
            })
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).hideNavBar()
        // This is read on each resume, so the binding reflects the player state after returning
        // from another screen.
        binding.visibleFloatingPlayer = (activity as MainActivity).visibleFloatingPlayer
    }

    override fun onColorSelected(colorMatrix: ColorMatrix) {
        // The selection is stored before navigateUp, so the previous screen can read it from the
        // shared view model.
        viewModel.setSelectedColorMatrix(colorMatrix)
        findNavController().navigateUp()
    }

    override fun onAddNewColorClicked() {
        // Opens the custom color screen. No selection is made here.
        findNavController().navigate(
            R.id.action_colorMatrixFragment_to_colorMatrixCustomColorFragment
        )
    }

}
