/*
 * Shows the list of sounds, previews whichever row is tapped through one ExoPlayer, and tracks
 * which row is selected. setSoundsList replaces the data, and onBindViewHolder wires each row's
 * binding and click handler. A tap starts the preview, moves the highlight by redrawing the old
 * and new rows, and records selectedSound, which the fragment reads when the user confirms. The
 * player is built in init and released when the adapter leaves its RecyclerView.
 */
package com.qualenor.app.ui.sounds

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.qualenor.app.data.model.Sound
import com.qualenor.app.databinding.ItemSoundBinding
import com.qualenor.app.ui.MainActivityViewModel
import com.qualenor.app.ui.settings.SettingsViewModel

/* Recycler view adapter that plays the selected sound and detects playback state */
class SoundsListAdapter(
    private val context: Context,
    private val soundsListListener: SoundsListListener,
    private val viewModel: MainActivityViewModel,
    private val settingViewModel: SettingsViewModel
) :
    RecyclerView.Adapter<SoundsListAdapter.SoundViewHolder>() {

    /**
     * The adapter owns this list and copies the elements it receives, so later changes to the
     * caller's list don't show up here.
     */
    private val soundsList = mutableListOf<Sound>()
    /**
     * Index of the highlighted row, or -1 while nothing is chosen; it decides which rows are
     * redrawn on a tap.
     */
    private var selectedPosition = -1
    lateinit var exoPlayer: SimpleExoPlayer

    init {

        // A single player serves every row, so a new preview replaces whatever the previous tap
        // was playing.
        exoPlayer = SimpleExoPlayer.Builder(context).build()

        // Added once for all previews: when a preview ends, effect and music are restored from
        // the playing flag and the settings; all three LiveData values must be set or the !!
        // throws.
        exoPlayer.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_ENDED -> {
                        viewModel.playPauseSoundEffect(
                            viewModel.isPlaying.value!!,
                            settingViewModel.isSoundEffectEnabled().value!!
                        )
                        viewModel.playPauseMusic(
                            viewModel.isPlaying.value!!,
                            settingViewModel.isMusicEnabled().value!!
                        )
                    }
                }
            }
        })
    }

    fun setSoundsList(soundsList: List<Sound>) {
        this.soundsList.clear()
        this.soundsList.addAll(soundsList)
        // Every row is redrawn because the whole list is replaced; selectedPosition is kept and
        // now points into the new list.
        notifyDataSetChanged()
    }

    inner class SoundViewHolder(var binding: ItemSoundBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Set by a tap or, during binding, from the view model's current choice; only the adapter can
     * change it.
     */
    var selectedSound: Sound? = null
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SoundViewHolder {
        val binding = ItemSoundBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SoundViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SoundViewHolder, position: Int) {
        val currentSound = soundsList[position]
        holder.binding.vm = viewModel
        holder.binding.sound = currentSound
        // Each row gets the adapter's current selection so its layout can compare it with the
        // row's own sound.
        holder.binding.selectedSound = selectedSound
        holder.binding.listener = soundsListListener
        // Builds the drawable name from iconIdentifier; getIdentifier returns 0 when no drawable
        // has that name.
        val drawableResourceId: Int = context.resources.getIdentifier(
            "ic_sound_effect_" + currentSound.iconIdentifier,
            "drawable",
            context.packageName
        )
        holder.binding.ivIconSound.setImageResource(drawableResourceId)
        holder.binding.clSoundContainer.setOnClickListener {
            playSelectedSound(currentSound)
            // Tapping the row that is already selected replays it without redrawing. With row 2
            // selected, tapping row 5 redraws rows 2 and 5 and sets selectedPosition to 5.
            if (selectedPosition != position) {
                notifyItemChanged(selectedPosition)
                selectedPosition = position
                notifyItemChanged(position)
            }
            selectedSound = currentSound
        }

        // Picks up the view model's choice the first time a matching row is bound; once
        // selectedPosition is set, later bindings leave it alone.
        if (selectedPosition == -1 && viewModel.selectedSound.value == currentSound) {
            selectedPosition = position
            selectedSound = currentSound
        }
    }

    override fun getItemCount(): Int {
        return soundsList.size
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // The player is stopped and reset before it is freed; it can't be used afterwards, and
        // init is the only place one is built.
        exoPlayer.stop(true)
        exoPlayer.release()
    }

    private fun playSelectedSound(currentSound: Sound) {
        // The sound with id 0, None, stops the preview instead of playing anything.
        if (currentSound.id == 0) {
            exoPlayer.stop()
            return
        }

        // Both are called with false as the second argument before the preview starts; the
        // listener in init calls them again with the real settings once playback ends.
        viewModel.playPauseSoundEffect(true, false)
        viewModel.playPauseMusic(true, false)
        // prepare must come after setMediaItem and before play so that the new URI is loaded.
        exoPlayer.setMediaItem(MediaItem.fromUri(currentSound.soundUri))
        exoPlayer.prepare()
        exoPlayer.play()
    }
}
