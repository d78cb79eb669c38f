/*
 * Shows a compact player bar driven by the activity-scoped MainActivityViewModel. The fragment
 * registers itself as the PlayerListener of both the layout and the view model. It then observes
 * play state, progress, the selected program and the selected sound, redrawing the play/pause
 * icon, a read-only seek bar and two optional label groups as each value changes. Play/pause taps
 * go to the view model, and the new state comes back through the isPlaying observer.
 */
package com.qualenor.app.ui.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.qualenor.app.R
import com.qualenor.app.data.model.Program
import com.qualenor.app.data.model.Sound
import com.qualenor.app.databinding.FragmentFloatingPlayerBinding
import com.qualenor.app.ui.MainActivityViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FloatingPlayerFragment : Hilt_FloatingPlayerFragment(), PlayerListener {

    /**
     * Set in onCreateView and used by onActivityCreated, so the view must exist before any other
     * method touches it.
     */
    private lateinit var binding: FragmentFloatingPlayerBinding
    /**
     * Scoped to the host activity, so this fragment shares state with the activity and any other
     * fragment asking for the same view model.
     */
    private val viewModel by activityViewModels<MainActivityViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFloatingPlayerBinding.inflate(inflater, container, false)
        binding.listener = this

        context ?: return binding.root

        return binding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewmodel = viewModel
        // Lets LiveData used in layout expressions refresh with the view's lifecycle rather than
        // the fragment's, so updates stop once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.playerListener = this
        // The seek bar only displays progress; user touches are swallowed
        binding.skbPlayerTime.setOnTouchListener { v, event -> true }

        // Playing shows the pause icon and stopped shows the play icon, so the button always
        // offers the opposite action.
        viewModel.isPlaying.observe(viewLifecycleOwner, Observer {
            if (it)
                binding.btnPlayerPlayPause.setIconResource(R.drawable.ic_pause)
            else
                binding.btnPlayerPlayPause.setIconResource(R.drawable.ic_play)
        })

        viewModel.currentProgress.observe(viewLifecycleOwner, Observer {
            binding.skbPlayerTime.progress = it
        })

        // Hides both label groups before the observers attach; each group reappears only when its
        // observer receives a non-null value.
        resetVisibility()

        viewModel.selectedProgram.observe(viewLifecycleOwner, Observer {
            updateUi(it)
        })

        viewModel.selectedSound.observe(viewLifecycleOwner, Observer {
            updateUi(it)
        })
    }

    private fun updateUi(sound: Sound?) {
        sound?.let {
            binding.imgPlayerSoundEffectIcon.visibility = View.VISIBLE
            binding.tvPlayerSoundEffectName.visibility = View.VISIBLE

            // For example, iconIdentifier "rain" looks up the drawable ic_sound_effect_rain;
            // getIdentifier yields 0 when no drawable has that name.
            val imageResourceId = resources.getIdentifier(
                "ic_sound_effect_${it.iconIdentifier}",
                "drawable", requireContext().packageName
            )

            binding.imgPlayerSoundEffectIcon.setImageResource(imageResourceId)
            binding.tvPlayerSoundEffectName.text = it.name
        } ?: kotlin.run {
            binding.imgPlayerSoundEffectIcon.visibility = View.GONE
            binding.tvPlayerSoundEffectName.visibility = View.GONE
        }
    }

    private fun updateUi(program: Program?) {
        program?.let {
            binding.tvPlayerProgramId.visibility = View.VISIBLE
            binding.tvPlayerProgramName.visibility = View.VISIBLE
            binding.tvPlayerProgramId.text = it.getFormattedId()
            binding.tvPlayerProgramName.text = it.name
        } ?: kotlin.run {
            binding.tvPlayerProgramId.visibility = View.GONE
            binding.tvPlayerProgramName.visibility = View.GONE
        }
    }

    private fun resetVisibility(){
        binding.imgPlayerSoundEffectIcon.visibility = View.GONE
        binding.tvPlayerSoundEffectName.visibility = View.GONE
        binding.tvPlayerProgramId.visibility = View.GONE
        binding.tvPlayerProgramName.visibility = View.GONE
    }


    /**
     * The icon is not changed here; it follows from the view model's isPlaying update.
     */
    override fun onPlayPauseBtn() {
        viewModel.playPause()
    }

    override fun onSoundTypeSelector(soundType: Int) {
    }

    override fun onSoundEffectSelector() {
    }

    override fun onMyMusicSelector() {
    }

    override fun onColorMatrixSelector() {
    }

    override fun onProgramSelector() {
    }

    override fun onLikeButtonBtn() {
    }

    override fun onStopBtn() {
    }
}
