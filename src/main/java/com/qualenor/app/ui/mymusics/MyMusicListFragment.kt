/*
 * Shows the device's songs in alphabetical sections, filters them by title as the user types, and
 * saves the ticked songs when Select is chosen. After the storage permission is confirmed,
 * loadAudio fetches songs through this fragment's own view model, draws them with showList and
 * pushes them into the activity-scoped MainActivityViewModel. That view model's observer keeps the
 * local musicList copy and the selected-tracks label current. Section adapters report ticks back
 * through MyMusicListListener, and the Select action writes the collected songs to both
 * activity-scoped view models before navigating up.
 */
package com.qualenor.app.ui.mymusics

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.araujo.jordan.excuseme.ExcuseMe
import com.cruxlab.sectionedrecyclerview.lib.SectionDataManager
import com.qualenor.app.R
import com.qualenor.app.data.model.Song
import com.qualenor.app.databinding.FragmentMyMusicListBinding
import com.qualenor.app.library.exoplayer.ContentResolverMusicSource
import com.qualenor.app.ui.MainActivity
import com.qualenor.app.ui.MainActivityViewModel
import com.qualenor.app.ui.settings.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyMusicListFragment : Hilt_MyMusicListFragment(), MyMusicListListener {
    private lateinit var binding: FragmentMyMusicListBinding
    private val viewModel: MainActivityViewModel by activityViewModels()
    private val myMusicListViewModel: MyMusicListViewModel by viewModels()
    // Activity-scoped, so the selection's write is not cancelled when Select leaves this screen.
    private val settingViewModel: SettingsViewModel by activityViewModels()
    /**
     * Last list delivered by the activity view model; the search filters this copy, so it stays
     * empty until the first load reaches the observer.
     */
    private var musicList: List<Song> = listOf()
    /**
     * One manager is shared by the RecyclerView, the header layout, the search watcher and the
     * Select action, so each sees the same sections.
     */
    private val sectionDataManager = SectionDataManager()

    @Inject
    lateinit var contentResolverMusicSource: ContentResolverMusicSource

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the Select action never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyMusicListBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            rvMyMusics.apply {
                isNestedScrollingEnabled = true
                layoutManager = manager
                adapter = sectionDataManager.adapter
            }
            sectionHeaderLayout.attachTo(rvMyMusics, sectionDataManager)
            editextMusicSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Matching is a case-insensitive substring test on the title, so "lo" finds
                    // "Hello"; clearing the field restores the full list.
                    if (s != null && s.isNotEmpty()) {
                        val result = musicList.filter { song ->
                            song.title.lowercase(Locale.getDefault())
                                .contains(s.toString().lowercase(Locale.getDefault()))
                        }
                        // showList only adds sections, so every existing one must be removed first
                        // or the rebuilt sections would stack on the old ones.
                        while (sectionDataManager.sectionCount > 0) {
                            sectionDataManager.removeSection(0)
                        }
                        showList(result)
                    } else {
                        while (sectionDataManager.sectionCount > 0) {
                            sectionDataManager.removeSection(0)
                        }
                        showList(musicList)
                    }
                }

            })

        }
        return binding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val context = requireContext()
        // If access is already granted the songs load at once; otherwise they load only after a
        // grant, and a denial leaves the list empty.
        if (ExcuseMe.doWeHavePermissionFor(
                context,
                READ_EXTERNAL_STORAGE
            )
        ) {
            loadAudio()
        } else {

            // Request the permission and load once it is granted
            ExcuseMe.couldYouGive(requireContext())
                .permissionFor(READ_EXTERNAL_STORAGE) {
                    if (it.granted.contains(READ_EXTERNAL_STORAGE)) {
                        loadAudio()
                    }
                }
        }

        // Runs on every list change and recomputes the label; fold adds durations as doubles, so
        // two selected songs of 3.5 and 2.0 minutes show 5.5.
        viewModel.musicList.observe(viewLifecycleOwner) {
            this.musicList = it
            val filteredMusics = it.filter { song -> song.selected }
            binding.tvSelectedTotal.text = getString(
                R.string.number_of_selected_tracks,
                filteredMusics.size,
                filteredMusics.fold(0.0) { acc, song -> acc + song.durationInMinutes }
            )
        }

    }

    /**
     * The map is used only for its side effect: matching Song objects in the current list are
     * changed in place, then the same list is set again so observers rerun. Nothing happens while
     * the list is null.
     */
    override fun onMusicSelectedStatusChanged(song: Song) {
        viewModel.musicList.value?.apply {
            this.map {
                if (it.mediaId == song.mediaId) {
                    it.selected = song.selected
                }
            }
            viewModel.setMusicList(this)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.visibleFloatingPlayer = (activity as MainActivity).visibleFloatingPlayer
        (activity as MainActivity).hideNavBar()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_musics_select, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_select -> {
                val selected: MutableList<Song> = ArrayList()

                //loop through the sections and collect selected items
                for (i in 0 until sectionDataManager.sectionCount) {
                    val adapter = sectionDataManager.getSectionAdapter(i) as MyMusicSectionAdapter
                    selected.addAll(adapter.getSelectedMusic())
                }
                // An empty selection leaves the earlier saved selection untouched, but the screen
                // still closes.
                if (selected.isNotEmpty()) {
                    viewModel.setSelectedMusics(selected)
                    settingViewModel.setSelectedSongIds(selected.map { it.mediaId })
                }

                findNavController().navigateUp()

                return true
            }
            else -> return false
        }
    }


    private fun loadAudio() {
        lifecycleScope.launch(Dispatchers.Main) {
            val audioList = myMusicListViewModel.loadMusicList()
            showList(audioList)
            // Set after drawing; the observer then fills musicList for searching.
            viewModel.setMusicList(audioList)
            // The one-millisecond suspension lets the RecyclerView lay out the new rows before
            // checkScrollable reads visible positions.
            delay(1L)
            checkScrollable()

        }
    }

    private fun showList(audioList: List<Song>) {
        binding.tvSongTracks.text = getString(R.string.number_of_tracks, audioList.size)
        //sectioning
        val data = mutableMapOf<String, List<Song>>()

        ('a'..'z').forEach {
            data[it.toString()] = audioList.filter { song ->
                Character.toLowerCase(song.title[0]) == Character.toLowerCase(it)
            }
        }

        // Titles starting with digits, symbols or accented letters, such as "9 Crimes" or "Über",
        // land here.
        data["Others"] =
            audioList.filter { song -> Character.toLowerCase(song.title[0]) !in 'a'..'z' }


        // The map keeps insertion order a to z, then Others, but each section is inserted at index
        // 0, so the screen shows Others first and the letters in reverse; with "Apple" and "Blue",
        // section b ends up above a.
        data.forEach { d ->
            if (d.value.isNotEmpty()) {
                val adapter = MyMusicSectionAdapter(requireContext(), this).apply {
                    setHeaderLabel(d.key)
                    setMusicList(d.value)
                }
                sectionDataManager.addSection(adapter, 0)
            }
        }
    }

    private fun checkScrollable() {
        val layoutManager = binding.rvMyMusics.layoutManager
        if (layoutManager is LinearLayoutManager) {
            binding.fabScrollMoreContent.apply {
                // Hides the button once the last item is fully visible: with 20 rows and row 19
                // fully shown it is GONE. With no rows, -1 >= -1 also hides it.
                visibility =
                    if (layoutManager.findLastCompletelyVisibleItemPosition() >=
                        sectionDataManager.adapter.itemCount - 1
                    ) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            }
        }
    }

}
