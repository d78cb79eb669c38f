/*
 * Screen that lists sounds to pick from and commits the choice through the options menu. It shares
 * MainActivityViewModel with the activity, feeds the adapter from that view model's soundsList,
 * and passes itself as the list listener. Tapping a row only previews and highlights it. The
 * select action copies the adapter's selection into the view model and navigates back. Removing
 * the adapter in onDestroyView is what releases the adapter's player.
 */
package com.qualenor.app.ui.sounds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualenor.app.R
import com.qualenor.app.data.model.Sound
import com.qualenor.app.databinding.FragmentSoundsListBinding
import com.qualenor.app.ui.MainActivity
import com.qualenor.app.ui.MainActivityViewModel
import com.qualenor.app.ui.settings.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SoundsListFragment : Hilt_SoundsListFragment(), SoundsListListener {

    private lateinit var binding: FragmentSoundsListBinding
    private lateinit var soundsListAdapter: SoundsListAdapter
    /**
     * Scoped to the activity, so the chosen sound outlives this screen after it navigates up.
     */
    private val viewModel: MainActivityViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so each new fragment instance gets its own settings view model.
     */
    private val settingViewModel: SettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSoundsListBinding.inflate(inflater, container, false)

        if (context != null) {
            binding.apply {

            }
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Registers this fragment with the shared view model as well as with the adapter below.
        viewModel.soundsListListener = this

        // Each time the view is created, a new adapter is made, and with it a new player.
        soundsListAdapter =
            SoundsListAdapter(requireContext(), this, viewModel, settingViewModel)

        binding.rvSounds.apply {

            layoutManager = LinearLayoutManager(this@SoundsListFragment.context, RecyclerView.VERTICAL, false)
            adapter = soundsListAdapter

            val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            // If the drawable can't be loaded, the decoration keeps its default divider.
            ContextCompat.getDrawable(context, R.drawable.divider)?.let {
                dividerItemDecoration.setDrawable(
                    it
                )
            }
            addItemDecoration(dividerItemDecoration)
        }

        // Tied to the view lifecycle, so updates stop once the view is destroyed; each emission
        // replaces the adapter's whole list.
        viewModel.soundsList.observe(viewLifecycleOwner) {
            soundsListAdapter.setSoundsList(it)
        }
        // The adapter reads both switches when a preview ends; observing them keeps their values set.
        settingViewModel.isSoundEffectEnabled().observe(viewLifecycleOwner) {}
        settingViewModel.isMusicEnabled().observe(viewLifecycleOwner) {}
    }

    /**
     * Writes the chosen sound straight to the shared view model.
     */
    override fun onSoundSelected(sound: Sound) {
        viewModel.setSelectedSound(sound)

    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).hideNavBar()
        // Copied on every resume, so the layout matches the activity's floating player when
        // returning to this screen.
        binding.visibleFloatingPlayer = (activity as MainActivity).visibleFloatingPlayer
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_sound_effects_select, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.action_select -> {
                // If nothing is selected, nothing is written, but the screen still closes.
                soundsListAdapter.selectedSound?.let {
                    viewModel.setSelectedSound(it)
                }

                findNavController().navigateUp()

            }

            else -> return false
        }
        // Returning true marks the item as handled; other items return false above so the default
        // handling runs.
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter makes RecyclerView call onDetachedFromRecyclerView on it, which
        // stops and releases its player.
        binding.rvSounds.adapter = null
    }
}
