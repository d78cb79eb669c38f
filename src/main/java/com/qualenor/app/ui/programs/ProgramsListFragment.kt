/*
 * Shows the programs as a sectioned list, with favorites above all programs, both filled from the
 * activity-scoped view model's program list. The binding, adapters and section data manager are
 * built once and reused when the view is rebuilt, so sections are never added twice. Tapping a
 * program opens its details with the program in a bundle, and the options menu opens the autopilot
 * screen.
 */
package com.qualenor.app.ui.programs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.cruxlab.sectionedrecyclerview.lib.SectionDataManager
import com.qualenor.app.R
import com.qualenor.app.data.model.Program
import com.qualenor.app.databinding.FragmentProgramsListBinding
import com.qualenor.app.ui.MainActivity
import com.qualenor.app.ui.MainActivityViewModel
import com.qualenor.app.ui.programdetails.EXTRA_KEY_PROGRAM
import com.qualenor.app.util.AutopilotProgram
import com.qualenor.app.util.AutopilotType
import com.qualenor.app.util.GraphDataGenerator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProgramsListFragment() : Hilt_ProgramsListFragment(), ProgramsListListener {

    private val viewModel: MainActivityViewModel by activityViewModels()
    private lateinit var binding: FragmentProgramsListBinding
    private lateinit var programListAdapter: ProgramListAdapter
    private lateinit var favoriteListAdapter: ProgramListAdapter

    @Inject
    lateinit var autopilotProgram: AutopilotProgram

    @Inject
    lateinit var graphDataGenerator: GraphDataGenerator

    /**
     * Created with the fragment rather than the view, so its sections outlive view recreation;
     * both the RecyclerView adapter and the header layout come from it.
     */
    private val sectionDataManager = SectionDataManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the earlier view on re-entry, such as back navigation, so the list and header
        // layout are not set up twice.
        if (this::binding.isInitialized) return binding.root

        binding = FragmentProgramsListBinding.inflate(inflater, container, false)
        binding.let { dataBinding ->
            dataBinding.listener = this
            dataBinding.lifecycleOwner = this

            val rvPrograms = binding.rvPrograms
            rvPrograms.isNestedScrollingEnabled = true
            rvPrograms.layoutManager = LinearLayoutManager(requireContext())
            rvPrograms.adapter = sectionDataManager.adapter

            // Ties the header layout to the list's scrolling, using the same data manager that
            // supplies the adapter.
            dataBinding.sectionHeaderLayout.attachTo(rvPrograms, sectionDataManager)
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.programsListListener = this
        // LiveData delivers only once the fragment is started, so the adapters built below exist
        // before this runs. Three programs with one favorite put one item in favorites and all
        // three in the all-programs section.
        viewModel.programList.observe(viewLifecycleOwner) { items ->
            favoriteListAdapter.setProgramList(items.filter { it.favorite })
            programListAdapter.setProgramList(items)
        }

        // Skipped when the fragment instance is reused, which keeps sections from being added
        // again.
        if (!this::programListAdapter.isInitialized && !this::favoriteListAdapter.isInitialized) {
            initAdapters()
        }
    }

    private fun initAdapters() {

        //Favorites
        favoriteListAdapter =
            ProgramListAdapter(this, viewModel, graphDataGenerator, HEADER_TYPE_FAVORITES)
        favoriteListAdapter.setHeaderLabel(getString(R.string.label_favorites))
        // Added first, so favorites show above all programs.
        sectionDataManager.addSection(favoriteListAdapter, favoriteListAdapter.type)

        //All programs list
        programListAdapter =
            ProgramListAdapter(this, viewModel, graphDataGenerator, HEADER_TYPE_ALL_PROGRAMS)
        programListAdapter.setHeaderLabel(getString(R.string.label_all_programs))
        sectionDataManager.addSection(programListAdapter, programListAdapter.type)
    }

    override fun onProgramSelected(program: Program) {
        findNavController().navigate(R.id.action_navigation_programList_to_programDetails,
            bundleOf(EXTRA_KEY_PROGRAM to program))
    }

    override fun onAutopilotSelected() {
        // Only the all-programs adapter is refreshed after the program is generated.
        autopilotProgram.generateProgram(AutopilotType.SUPER_BETA)
        programListAdapter.notifyDataSetChanged()
    }

    /**
     * Hides the nav bar and copies the activity's floating-player flag into the binding on each
     * resume; the host must be MainActivity or the casts fail.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity).hideNavBar()
        binding.visibleFloatingPlayer = (activity as MainActivity).visibleFloatingPlayer
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both adapters are lateinit, so this relies on onActivityCreated having run.
        programListAdapter.destroy()
        favoriteListAdapter.destroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_programs, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_add_autopilot) {
            findNavController().navigate(R.id.action_programsListFragment_to_autoPilotFragment)
            return true
        }
        // False lets other handlers process items not matched here.
        return false
    }

}
