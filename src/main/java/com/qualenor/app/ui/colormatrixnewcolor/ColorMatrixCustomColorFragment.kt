/*
 * Lets the user pick a custom colour and save it as a colour matrix in a view model shared with
 * the hosting activity. The picker's listener handles user drags and the view model observers
 * handle stored values, and both write into `selectedColor`. The options menu's select action
 * reads `selectedColor` when saving. The view model must be bound in `onActivityCreated` before
 * any user pick, because the listener calls into it.
 */
package com.qualenor.app.ui.colormatrixnewcolor

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.qualenor.app.R
import com.qualenor.app.data.model.ColorMatrix
import com.qualenor.app.databinding.FragmentColorMatrixCustomColorBinding
import com.qualenor.app.ui.MainActivity
import com.qualenor.app.ui.colormatrix.ColorMatrixViewModel
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.flag.BubbleFlag
import com.skydoves.colorpickerview.flag.FlagMode
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener

class ColorMatrixCustomColorFragment : Fragment() {

    private lateinit var binding: FragmentColorMatrixCustomColorBinding

    private lateinit var viewModel: ColorMatrixViewModel

    /**
     * Stays null until the user drags the picker or the view model emits a colour; while null, the
     * select action saves nothing.
     */
    private var selectedColor: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, `onCreateOptionsMenu` is not invoked and the select action never
        // appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentColorMatrixCustomColorBinding.inflate(inflater, container, false)

        val flag = BubbleFlag(context)
        flag.flagMode = FlagMode.FADE
        binding.colorPicker.flagView = flag

        binding.colorPicker.setLifecycleOwner(this)

        binding.colorPicker.setColorListener(object : ColorEnvelopeListener {
            override fun onColorSelected(envelope: ColorEnvelope, fromUser: Boolean) {
                // Programmatic selections made by the observers below arrive with `fromUser` false
                // and are ignored, so they are not pushed back into the view model.
                if (fromUser) {
                    binding.alphaTileView.setPaintColor(envelope.color)
                    selectedColor = envelope.color
                    // Update channel colors while the user is picking
                    viewModel.setChannelColors(envelope.color)
                }
            }
        })

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to the activity, so the same instance and its colour state outlive this fragment.
        viewModel = ViewModelProvider(requireActivity()).get(ColorMatrixViewModel::class.java)

        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)

        viewModel.updateColor()

        // Observe the current color
        viewModel.getColor.observe(viewLifecycleOwner, Observer { color ->
            color?.let {
                selectedColor = it

                // Only a hue palette can be positioned from an HSV colour; for other palettes the
                // selector stays where it is.
                if (binding.colorPicker.isHuePalette) {
                    binding.colorPicker.selectByHsvColor(it)
                }
                binding.colorPicker.selectedPoint?.let {
                    // Moves the selector one pixel up and left of its current point, then repaints
                    // the tile with the colour the picker now reports.
                    binding.colorPicker.setSelectorPoint(it.x - 1 , it.y - 1)
                    binding.alphaTileView.setPaintColor(binding.colorPicker.color)
                }
            }
        })

        // Observe existing custom color matrix to display the last set one
        viewModel.getCustomColorMatrix().observe(viewLifecycleOwner, Observer { colorMatrix ->
            colorMatrix?.let {
                // `Color.parseColor` throws on a string that is not a recognised colour format.
                val color = Color.parseColor(it.color)
                // Update channel colors when the custom color is set
                viewModel.setChannelColors(color)
                viewModel.setColor(color)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).hideNavBar()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_color_matrix, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            R.id.action_color_matrix_select -> {
                // Saves the colour as a new matrix, marks it selected, and makes it the custom
                // one. If no colour was ever chosen, nothing is saved, but the screen still
                // closes.
                selectedColor?.let {
                    // `toHexString` writes the full ARGB int. For example, opaque red 0xFFFF0000
                    // becomes "#ffff0000", which `parseColor` reads back as #AARRGGBB.
                    val colorMatrix = ColorMatrix("#${Integer.toHexString(it)}")
                    viewModel.addColorMatrix(colorMatrix)
                    viewModel.setSelectedColorMatrix(colorMatrix)
                    viewModel.setCustomColorMatrix(colorMatrix)
                }
                findNavController().navigateUp()
                // Returning true consumes the item; other ids return false so other handlers can
                // process them.
                true
            }
            else -> { false }
        }
    }
}
