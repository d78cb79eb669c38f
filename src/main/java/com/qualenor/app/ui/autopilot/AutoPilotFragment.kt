/*
 * Hosts the autopilot type list. When the toolbar's create action is chosen, it passes the
 * adapter's selected type to the injected AutopilotProgram and returns to the previous screen. The
 * adapter is built in onActivityCreated, which runs after onCreateView has inflated the binding,
 * so the list setup depends on that order. Calling setHasOptionsMenu in onCreate is what makes the
 * menu callbacks run.
 */
package com.qualenor.app.ui.autopilot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualenor.app.R
import com.qualenor.app.databinding.FragmentAutoPilotBinding
import com.qualenor.app.util.AutopilotProgram
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AutoPilotFragment : Hilt_AutoPilotFragment(),
    AutoPilotListener {
    /**
     * Injected by Hilt; only selectAutoPilotProgram uses it.
     */
    @Inject
    lateinit var autopilotProgram: AutopilotProgram
    private lateinit var binding: FragmentAutoPilotBinding
    private lateinit var autoPilotAdapter: AutoPilotAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAutoPilotBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        autoPilotAdapter = AutoPilotAdapter()
        binding.rvAutopilotTypes.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = autoPilotAdapter
            // The item count is the fixed set of enum values, so the list size never changes.
            setHasFixedSize(true)
            addItemDecoration(
                    DividerItemDecoration(context,
                RecyclerView.VERTICAL).apply {
                    // If the divider drawable cannot be loaded, the decoration keeps its default
                    // divider.
                    ContextCompat.getDrawable(context, R.drawable.divider)?.let {
                        setDrawable(it)
                    }
                }
            )
        }
    }

    /**
     * The selection is read at call time, so if no row was tapped this yields the adapter's
     * default. The program is generated before navigateUp pops this screen.
     */
    override fun selectAutoPilotProgram() {
        val autopilotType = autoPilotAdapter.selectedAutopilotType
        autopilotProgram.generateProgram(autopilotType)
        findNavController().navigateUp()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_autopilot, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_create_autopilot) {
            selectAutoPilotProgram()
        }
        // This returns false even after handling the create action, so the event is not reported
        // as consumed.
        return false
    }
}
