/*
 * Coordinates a selected program, background music and a sound effect, and exposes their state to
 * the UI as LiveData. The program is driven by sticky EventBus events to ProgramService. Music and
 * the effect are driven through the transport controls of two media browser connections. A fresh
 * start waits for a countdown read from settings, then starts all three together; later calls
 * pause or resume each one. ProgramService reports state, frequency, runtime, progress and finish
 * back through onEvent. Selections and switch states are persisted in SettingRepository and read
 * back by observers set up in init, which onCleared partly undoes.
 */
package com.qualenor.app.ui

import android.app.Application
import android.os.CountDownTimer
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.qualenor.app.data.model.Program
import com.qualenor.app.data.model.Song
import com.qualenor.app.data.model.Sound
import com.qualenor.app.data.repositories.ProgramRepository
import com.qualenor.app.data.repositories.SettingRepository
import com.qualenor.app.data.repositories.SoundRepository
import com.qualenor.app.library.exoplayer.MusicServiceConnection
import com.qualenor.app.library.exoplayer.soundeffects.SoundEffectServiceConnection
import com.qualenor.app.services.ProgramService
import com.qualenor.app.ui.more.MoreListener
import com.qualenor.app.ui.player.PlayerListener
import com.qualenor.app.ui.programs.ProgramsListListener
import com.qualenor.app.ui.sounds.SoundsListListener
import com.qualenor.app.util.Constants
import com.qualenor.app.util.Resource
import com.qualenor.app.util.getFormattedDurationFromMinutes
import com.qualenor.app.util.getFormattedDurationFromSeconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MainActivityViewModel(
    application: Application,
    private val musicServiceConnection: MusicServiceConnection,
    private val soundEffectServiceConnection: SoundEffectServiceConnection,
    private val programRepository: ProgramRepository,
    private val soundRepository: SoundRepository,
    private val settingRepository: SettingRepository
) : AndroidViewModel(application) {

    var playerListener: PlayerListener? = null
    var programsListListener: ProgramsListListener? = null
    var soundsListListener: SoundsListListener? = null
    var moreListener: MoreListener? = null

    /**
     * Exposed directly from the repositories with no mapping, so the UI observes the repository
     * streams as they are.
     */
    val programList = programRepository.allPrograms
    val soundsList = soundRepository.allSounds

    /**
     * Written only with postValue, both from setSelectedProgram and from the settings observer in
     * init, because those writers may run on IO threads.
     */
    val selectedProgram = MutableLiveData<Program>()
    private val _selectedSound = MutableLiveData<Sound>()

    /**
     * Starts false and changes only through setGlassConnected.
     */
    private val _glassConnection = MutableLiveData(false)

    private val _musicList = MutableLiveData<List<Song>>()
    private val _selectedMusics = MutableLiveData<List<Song>>()
    /**
     * Each holds Resource.loading from init until its browser subscription delivers children, then
     * Resource.success with the mapped list.
     */
    private val _mediaItems = MutableLiveData<Resource<List<Song>>>()
    private val _soundEffectItems = MutableLiveData<Resource<List<Sound>>>()
    /**
     * The null checks on these values and their state codes decide whether music or the effect is
     * resumed or paused, or started fresh from the current selection.
     */
    val musicServiceCurPlayingSong = musicServiceConnection.currentlyPlayingSong
    private val musicServicePlaybackState = musicServiceConnection.playbackState
    private val soundEffectServiceCurPlayingSound = soundEffectServiceConnection.currentlyPlayingSound
    private val soundEffectServicePlaybackState = soundEffectServiceConnection.playbackState

    val glassConnected: LiveData<Boolean>
        get() = _glassConnection

    val musicList: LiveData<List<Song>>
        get() = _musicList

    val selectedMusics: LiveData<List<Song>>
        get() = _selectedMusics

    val selectedSound: LiveData<Sound>
        get() = _selectedSound

    /**
     * Starts as false so the non-null assertions in playPause and the two toggle methods find a
     * value before the first State event arrives.
     */
    private val _isPlaying = MutableLiveData(false)
    /**
     * Forces the JVM getter name getIsPlaying instead of the default isPlaying that Kotlin gives
     * an is-prefixed property.
     */
    @get:JvmName("getIsPlaying")
    val isPlaying: LiveData<Boolean>
        get() = _isPlaying

    private val _currentFrequency = MutableLiveData<Double>()
    val currentFrequency: LiveData<Double>
        get() = _currentFrequency

    private val _currentProgress = MutableLiveData<Int>()
    val currentProgress: LiveData<Int>
        get() = _currentProgress

    private val currentDuration = MutableLiveData<String>()
    val currentDurationLabel: LiveData<String>
        get() = currentDuration

    private val runtime = MutableLiveData<String>()
    val runtimeLabel: LiveData<String>
        get() = runtime

    /**
     * These flags mirror the persisted music and effect switches through the init observers and
     * the toggle methods, and are passed as toggleValue when playback starts or toggles.
     */
    private var musicSwitchChecked = false
    private var soundEffectSwitchChecked = false

    /**
     * isStarting is true only while the countdown runs, and the toggle methods return early during
     * it; countDownSeconds holds the whole seconds left.
     */
    val isStarting = MutableLiveData(false)
    val countDownSeconds = MutableLiveData<Int>()

    /**
     * Starts true and changes only on a State event, where it becomes true only for Stopped; a
     * paused program therefore counts as not stopped.
     */
    private var isStopped = true

    /**
     * Keeps the last started countdown so onCleared can cancel it before its onFinish starts
     * playback.
     */
    private var countDownTimer: CountDownTimer? = null

    fun playPreviousProgram() {
        viewModelScope.launch(Dispatchers.IO) {
            val programs = programRepository.getPrograms()
            // indexOf relies on Program equality; a null or missing selection gives -1, which the
            // next check treats like the first entry and leaves the selection unchanged.
            val currentIndex = programs.indexOf(selectedProgram.value)
            if(currentIndex <= 0) return@launch
            val newProgram = programs[currentIndex - 1]
            setSelectedProgram(newProgram)
            // While playing, passing the new program makes playPause stop the current run and
            // restart with a countdown; otherwise everything is stopped so the new selection
            // starts from idle.
            if(_isPlaying.value == true) playPause(newProgram) else stop()
        }
    }

    fun playNextProgram() {
        viewModelScope.launch(Dispatchers.IO) {
            val programs = programRepository.getPrograms()
            val currentProgram = selectedProgram.value ?: return@launch
            val currentIndex = programs.indexOf(currentProgram)
            // Returns on the last index, and also on an empty list, where -1 >= -1 holds. A
            // selection missing from a list of five gives -1, so programs[0] is chosen.
            if(currentIndex >= programs.size - 1) return@launch
            val newProgram = programs[currentIndex + 1]
            setSelectedProgram(newProgram)
            if(_isPlaying.value == true) playPause(newProgram) else stop()
        }
    }

    /**
     * A fresh start goes through the countdown when nothing is running or a program is given;
     * otherwise the call toggles the running program, music and effect.
     */
    fun playPause(program: Program? = null) {
        if(isStopped || program != null) {
            // Switching programs while one is running or paused stops it first, so the new start
            // begins from zero.
            if(!isStopped) stop()
            viewModelScope.launch {
                // Wait for the configured countdown before starting program, music and sound effect together
                val countDown = settingRepository
                    .getCountDown.first() * 1000L
                isStarting.postValue(true)
                // Ticks every second. onTick rounds to the nearest second, so 2999 ms left shows
                // 3. onFinish starts music and the effect only if their switch flags are on,
                // because both are called with isPlayerPlayingWhenToggled true.
                val timer = object : CountDownTimer(countDown, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        val progressInt = (millisUntilFinished/1000.0f).roundToInt()
                        countDownSeconds.postValue(progressInt)
                    }

                    override fun onFinish() {
                        playPauseProgram(program)
                        playPauseMusic(true, musicSwitchChecked)
                        playPauseSoundEffect(true, soundEffectSwitchChecked)
                        isStarting.postValue(false)
                    }
                }
                // start() returns the same timer, which is kept for cancellation.
                countDownTimer = timer.start()
            }
        } else {
            // _isPlaying still holds the value from before this toggle, since it changes only when
            // ProgramService answers with a State event; while playing, both calls receive false
            // and pause.
            playPauseProgram()
            playPauseMusic(!_isPlaying.value!!, musicSwitchChecked)
            playPauseSoundEffect(!_isPlaying.value!!, soundEffectSwitchChecked)
        }
    }

    fun stop() {
        stopProgram()
        stopMusic()
        stopSoundEffect()
    }

    /**
     * Sticky posting keeps the latest PlayPause event in EventBus for subscribers that register
     * later; without a program the event carries none and acts on the current run.
     */
    private fun playPauseProgram(playProgram: Program? = null) {
        playProgram?.let {
            EventBus.getDefault().postSticky(ProgramService.ProgramEvent.PlayPause(it))
        } ?: run {
            EventBus.getDefault().postSticky(ProgramService.ProgramEvent.PlayPause())
        }
    }

    private fun stopProgram() {
        EventBus.getDefault().postSticky(ProgramService.ProgramEvent.Stop)
    }

    /**
     * Resume or pause applies only when the service has a current song and is buffering, playing
     * or paused. In that case it pauses if either flag is false. It plays only if both flags are
     * true and ACTION_PLAY is offered, or ACTION_PLAY_PAUSE is offered while paused. Infix and
     * binds tighter than != and && binds tighter than ||, which gives that grouping. Otherwise
     * playback starts from the first selected song's media id, and an empty or unset selection
     * does nothing.
     */
    fun playPauseMusic(
        isPlayerPlayingWhenToggled: Boolean = true,
        toggleValue: Boolean = true
    ) {
        if( musicServicePlaybackState.value != null && musicServicePlaybackState.value?.let {
                it.state == PlaybackStateCompat.STATE_BUFFERING || it.state == PlaybackStateCompat.STATE_PLAYING || it.state == PlaybackStateCompat.STATE_PAUSED
            } == true && musicServiceCurPlayingSong.value != null ) {
            musicServicePlaybackState.value?.also {
                if((it.state == PlaybackStateCompat.STATE_BUFFERING || it.state == PlaybackStateCompat.STATE_PLAYING) && (!isPlayerPlayingWhenToggled || !toggleValue)){
                    musicServiceConnection.transportControls.pause()
                } else if ((it.actions and PlaybackStateCompat.ACTION_PLAY != 0L
                                || it.actions and PlaybackStateCompat.ACTION_PLAY_PAUSE != 0L
                                    && it.state == PlaybackStateCompat.STATE_PAUSED)
                            && isPlayerPlayingWhenToggled && toggleValue){
                    musicServiceConnection.transportControls.play()
                }
            }
        } else {
            selectedMusics.value?.let {
                if(it.isNotEmpty()) {
                    musicServiceConnection.transportControls.playFromMediaId(it[0].mediaId, null)
                }
            }
        }
    }

    /**
     * Stops by pausing and seeking to 0, and only when the service is active with a current song;
     * an idle service is left alone.
     */
    private fun stopMusic() {
        if( musicServicePlaybackState.value != null && musicServicePlaybackState.value?.let {
                it.state == PlaybackStateCompat.STATE_BUFFERING || it.state == PlaybackStateCompat.STATE_PLAYING || it.state == PlaybackStateCompat.STATE_PAUSED
            } == true && musicServiceCurPlayingSong.value != null ) {
            musicServiceConnection.transportControls.pause()
            musicServiceConnection.transportControls.seekTo(0)
        }
    }

    /**
     * Follows the same decision rules as playPauseMusic, except that a fresh start plays the
     * selected sound's URI and an unset selection does nothing.
     */
    fun playPauseSoundEffect(
        isPlayerPlayingWhenToggled: Boolean = true,
        toggleValue: Boolean = true
    ) {
        if( soundEffectServicePlaybackState.value != null && soundEffectServicePlaybackState.value?.let {
                it.state == PlaybackStateCompat.STATE_BUFFERING || it.state == PlaybackStateCompat.STATE_PLAYING || it.state == PlaybackStateCompat.STATE_PAUSED
            } == true && soundEffectServiceCurPlayingSound.value != null ) {
            soundEffectServicePlaybackState.value?.also {
                if((it.state == PlaybackStateCompat.STATE_BUFFERING || it.state == PlaybackStateCompat.STATE_PLAYING) && (!isPlayerPlayingWhenToggled || !toggleValue)){
                    soundEffectServiceConnection.transportControls.pause()
                } else if ((it.actions and PlaybackStateCompat.ACTION_PLAY != 0L
                                || it.actions and PlaybackStateCompat.ACTION_PLAY_PAUSE != 0L
                                    && it.state == PlaybackStateCompat.STATE_PAUSED)
                            && isPlayerPlayingWhenToggled && toggleValue){
                    soundEffectServiceConnection.transportControls.play()
                }
            }
        } else {
            selectedSound.value?.let {
                soundEffectServiceConnection.transportControls.playFromUri(it.soundUri, null)
            }
        }
    }

    private fun stopSoundEffect() {
        if(soundEffectServicePlaybackState.value != null && soundEffectServicePlaybackState.value?.let {
                it.state == PlaybackStateCompat.STATE_BUFFERING || it.state == PlaybackStateCompat.STATE_PLAYING || it.state == PlaybackStateCompat.STATE_PAUSED
            } == true && soundEffectServiceCurPlayingSound.value != null) {
            soundEffectServiceConnection.transportControls.pause()
            soundEffectServiceConnection.transportControls.seekTo(0)
        }
    }

    fun toggleMusic(status: Boolean) {
        // Ignored during the countdown; onFinish then applies the flag value left by the init
        // observers.
        if(isStarting.value!!) return
        musicSwitchChecked = status
        // Applies the switch at once against the current play state: while playing, true resumes
        // or starts music and false pauses it.
        playPauseMusic(_isPlaying.value!!, status)
        viewModelScope.launch {
            settingRepository.setMusicEnabled(status)
        }
    }

    fun toggleSoundEffect(status: Boolean) {
        if(isStarting.value!!) return
        soundEffectSwitchChecked = status
        playPauseSoundEffect(_isPlaying.value!!, status)
        viewModelScope.launch {
            settingRepository.setSoundEffectEnabled(status)
        }
    }

    /**
     * Each child's media id must parse as an Int, or toInt throws. The title fills both string
     * fields of Sound.
     */
    private val soundEffectSubscription = object : MediaBrowserCompat.SubscriptionCallback() {
        override fun onChildrenLoaded(parentId: String, children: MutableList<MediaBrowserCompat.MediaItem>) {
            super.onChildrenLoaded(parentId, children)
            val items = children.map {
                Sound(it.mediaId!!.toInt(), "${it.description.title}", "${it.description.title}")
            }
            _soundEffectItems.postValue(Resource.success(items))
        }
    }

    private val musicSubscription = object : MediaBrowserCompat.SubscriptionCallback() {
        override fun onChildrenLoaded(parentId: String, children: MutableList<MediaBrowserCompat.MediaItem>) {
            super.onChildrenLoaded(parentId, children)
            // String templates turn a null title, subtitle or URI into the text "null" rather than
            // passing null to Song.
            val items = children.map {
                Song(it.mediaId!!, "${it.description.title}", "${it.description.subtitle}", "${it.description.mediaUri}", "${it.description.iconUri}")
            }
            _mediaItems.postValue(Resource.success(items))
        }
    }

    init {
        // Loading is posted before subscribing, so observers see loading until onChildrenLoaded
        // posts the list.
        _mediaItems.postValue(Resource.loading(null))
        _soundEffectItems.postValue(Resource.loading(null))
        soundEffectServiceConnection.subscribe(Constants.SOUND_EFFECT_MEDIA_ROOT_ID, soundEffectSubscription)

        musicServiceConnection.subscribe(Constants.MUSIC_MEDIA_ROOT_ID, musicSubscription)
        // Registration lets onEvent receive ProgramEvent posts, including the PlayPause and Stop
        // events this class posts itself.
        EventBus.getDefault().register(this)

        settingRepository.getSelectedProgramId.asLiveData(viewModelScope.coroutineContext).observeForever {
            viewModelScope.launch(Dispatchers.IO) {
                // The id check skips a reload when the in-memory selection already has the
                // persisted id. This happens after setSelectedProgram's posted value has landed.
                if (selectedProgram.value?.id != it) {
                    val program = programRepository.getProgram(it)
                    selectedProgram.postValue(program)
                    // userPreferedDuration is treated as minutes, and a null duration shows as 0
                    // minutes.
                    val durationInInt = program
                        .userPreferedDuration?.toInt() ?: 0
                    runtime.postValue(getFormattedDurationFromMinutes(durationInInt))
                }
            }
        }

        settingRepository.getSelectedSoundEffectId.asLiveData(viewModelScope.coroutineContext).observeForever {
            viewModelScope.launch(Dispatchers.IO) {
                if (_selectedSound.value?.id != it) {
                    val sound = soundRepository.getSound(it)
                    _selectedSound.postValue(sound)
                }
            }
        }

        // These observers keep the switch flags in sync with storage, including the initial stored
        // values.
        settingRepository.isMusicEnabled.asLiveData(viewModelScope.coroutineContext).observeForever {
            musicSwitchChecked = it
        }

        settingRepository.isSoundEffectEnabled.asLiveData(viewModelScope.coroutineContext).observeForever {
            soundEffectSwitchChecked = it
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The countdown is cancelled before stop so a pending onFinish cannot restart playback
        // after everything has been stopped.
        countDownTimer?.cancel()
        stop()
        musicServiceConnection.unsubscribe(Constants.MUSIC_MEDIA_ROOT_ID, musicSubscription)
        soundEffectServiceConnection.unsubscribe(Constants.SOUND_EFFECT_MEDIA_ROOT_ID, soundEffectSubscription)
        EventBus.getDefault().unregister(this)
    }

    fun setSelectedProgram(program: Program) {
        // postValue is used because playPreviousProgram and playNextProgram call this from an IO
        // coroutine. The persisted id then reaches the init observer, whose id check avoids a
        // second load.
        selectedProgram.postValue(program)
        runtime.postValue(getFormattedDurationFromMinutes(program.userPreferedDuration?.toInt() ?: 0))
        viewModelScope.launch {
            settingRepository.setSelectedProgramId(program.id)
        }
    }

    fun setSelectedSound(sound: Sound) {
        _selectedSound.postValue(sound)
        viewModelScope.launch {
            settingRepository.setSelectedSoundEffectId(sound.id)
        }
    }

    fun addProgram(program: Program) {
        viewModelScope.launch(Dispatchers.IO) {
            programRepository.addProgram(program)
        }
    }

    fun updateProgram(program: Program) {
        viewModelScope.launch(Dispatchers.IO) {
            programRepository.updateProgram(program)
        }
    }

    fun setMusicList(musics: List<Song>) {
        _musicList.postValue(musics)
    }

    fun setSelectedMusics(musicList: List<Song>) {
        _selectedMusics.postValue(musicList)
    }

    fun setGlassConnected(status: Boolean) {
        _glassConnection.postValue(status)
    }

    /**
     * Subscribed with EventBus's default posting thread mode, so it runs on the poster's thread;
     * hence postValue throughout.
     */
    @Subscribe
    fun onEvent(event: ProgramService.ProgramEvent) {
        when(event) {
            is ProgramService.ProgramEvent.State -> {
                // Only Stopped marks the run as stopped; for a paused program both isStopped and
                // isPlaying end up false.
                isStopped = event.state == ProgramService.ProgramState.Stopped
                val isPlaying = event.state == ProgramService.ProgramState.Playing
                _isPlaying.postValue(isPlaying)
                settingRepository.setIsPlayerPlaying(isPlaying)
            }
            is ProgramService.ProgramEvent.Frequency -> {
                _currentFrequency.postValue(event.freq)
            }
            is ProgramService.ProgramEvent.Runtime -> {
                val runtimeFormattedText = getFormattedDurationFromSeconds(event.runtimeInSeconds)
                runtime.postValue(runtimeFormattedText)
            }
            is ProgramService.ProgramEvent.Progress -> {
                // The percentage comes from seconds elapsed over total runtime: progress 90 of
                // runtime 360 gives 25. A runtime of 0 gives a non-finite double, which toInt
                // turns into 0 or Int.MAX_VALUE.
                val progress = (event.progress / event.runtime.toDouble() * 100).toInt()
                _currentProgress.postValue(progress)
                val durationFormattedText = getFormattedDurationFromSeconds(event.progress)
                currentDuration.postValue(durationFormattedText)
            }
            is ProgramService.ProgramEvent.Finish -> {
                // Only music and the effect are stopped here; the program itself has already
                // finished in ProgramService.
                stopMusic()
                stopSoundEffect()
            }
            else -> {}
        }
    }
}
