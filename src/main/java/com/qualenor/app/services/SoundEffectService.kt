/*
 * Runs a media browser service that loops sound effects through an injected ExoPlayer published by
 * a media session. onCreate builds the session, attaches the player and queue navigator, then
 * watches three settings: volume, the main player's playing state and the selected sound effect
 * id. A new id fetches that effect's sounds, resets the player and prepares them looping, starting
 * at once only when the main player is playing and sound effects are enabled. Browser clients load
 * the sounds through onLoadChildren, which also prepares the player paused after the first
 * successful load. onDestroy cancels coroutines, removes observers, then releases session and
 * player.
 */
package com.qualenor.app.services

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.media.MediaBrowserServiceCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.qualenor.app.data.repositories.SettingRepository
import com.qualenor.app.library.exoplayer.soundeffects.SoundEffectsSource
import com.qualenor.app.util.Constants
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class SoundEffectService : Hilt_SoundEffectService() {

    @Inject
    lateinit var dataSourceFactory: DefaultDataSourceFactory

    @Inject
    lateinit var exoPlayer: SimpleExoPlayer

    @Inject
    lateinit var soundEffectsSource: SoundEffectsSource

    @Inject
    lateinit var settingRepository: SettingRepository

    /**
     * Coroutines run on the main thread, the same thread as the LiveData callbacks that also touch
     * the player.
     */
    private val serviceScope = CoroutineScope(Dispatchers.Main)

    private var isPlayerPlaying : Boolean = false
    private var isPlayerInitialized =false
    private var selectedSoundEffectId : Int? = null
    private var curPlayingSong: MediaMetadataCompat? = null
    private lateinit var mediaSession: MediaSessionCompat
    private lateinit var mediaSessionConnector: MediaSessionConnector
    // Removes the forever observers added in onCreate; run in onDestroy.
    private val observerRemovals = mutableListOf<() -> Unit>()

    override fun onCreate() {
        super.onCreate()

        val sessionActivityPendingIntent =
            packageManager?.getLaunchIntentForPackage(packageName)?.let { sessionIntent ->
                PendingIntent.getActivity(this, 0, sessionIntent, 0)
            }
        mediaSession = MediaSessionCompat(this, SERVICE_TAG).apply {
            setSessionActivity(sessionActivityPendingIntent)
            isActive = true
        }
        // Browser clients can only connect once the service publishes the session token, so it is
        // set here in onCreate.
        sessionToken = mediaSession.sessionToken

        mediaSessionConnector = MediaSessionConnector(mediaSession)
        mediaSessionConnector.setQueueNavigator(SoundEffectQueueNavigator())
        mediaSessionConnector.setPlayer(exoPlayer)

        // Observe Sound Effects Volume Change
        settingRepository.getSoundEffectsVolume.asLiveData().observeUntilDestroy(object: Observer<Int> {
            override fun onChanged(value: Int) {
                // Setting is a percentage mapped to ExoPlayer's 0 to 1 range, e.g. 40 becomes 0.4.
                exoPlayer.volume = value / 100f
            }
        })

        // Observe Player State
        settingRepository.isPlayerPlaying.observeUntilDestroy(object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                isPlayerPlaying = value
            }
        })

        // Observe Selected SoundEffect Id
        settingRepository.getSelectedSoundEffectId.asLiveData().observeUntilDestroy(object : Observer<Int> {
            override fun onChanged(value: Int) {
                // Re-emissions of the same id are ignored, so the player is not reset without a
                // real change.
                if (selectedSoundEffectId != value){
                    selectedSoundEffectId = value
                    serviceScope.launch {
                        soundEffectsSource.fetchSoundEffects(value)
                        if (soundEffectsSource.sounds.isNotEmpty()) {
                            // Resetting clears the old playlist before the fetched sounds are
                            // prepared as the new one.
                            exoPlayer.stop(true)
                            val newSound = soundEffectsSource.sounds[0]
                            // Playback starts only if the main player is playing and the stored
                            // sound-effect flag is true; otherwise the sounds are prepared paused.
                            if (isPlayerPlaying) {
                                settingRepository.isSoundEffectEnabled.first().let {
                                    preparePlayer(soundEffectsSource.sounds, newSound, it)
                                    exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
                                }
                            } else {
                                preparePlayer(soundEffectsSource.sounds, newSound,  false)
                                exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * observeForever is not tied to a lifecycle, so each registration records its own removal for
     * onDestroy.
     */
    private fun <T> LiveData<T>.observeUntilDestroy(observer: Observer<T>) {
        observeForever(observer)
        observerRemovals += { removeObserver(observer) }
    }

    /**
     * Window indexes follow the order of sounds, because the media source is built from that same
     * list.
     */
    private inner class SoundEffectQueueNavigator : TimelineQueueNavigator(mediaSession) {
        override fun getMediaDescription(player: Player, windowIndex: Int): MediaDescriptionCompat {
            return soundEffectsSource.sounds[windowIndex].description
        }
    }

    override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): BrowserRoot {
        return BrowserRoot(Constants.SOUND_EFFECT_MEDIA_ROOT_ID, null)
    }

    override fun onLoadChildren(
        parentId: String,
        result: Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {
        when (parentId) {
            "SoundEffectService" -> {
                // whenReady returns false when the sounds are not ready yet; the callback then
                // sends the result later.
                val resultsSent = soundEffectsSource.whenReady { isInitialized ->
                    if (isInitialized) {
                        result.sendResult(soundEffectsSource.asMediaItems())
                        // Only the first successful load prepares the player, so repeated loads do
                        // not restart it.
                        if (!isPlayerInitialized && soundEffectsSource.sounds.isNotEmpty()) {
                            preparePlayer(
                                soundEffectsSource.sounds,
                                soundEffectsSource.sounds[0],
                                false
                            )
                            isPlayerInitialized = true
                        }
                    } else {
                        mediaSession.sendSessionEvent("SOUND_EFFECT_ERROR", null)
                        result.sendResult(null)
                    }
                }
                // Detaching lets sendResult be called later from the whenReady callback instead of
                // before this method returns.
                if (!resultsSent) {
                    result.detach()
                }
            }
        }
    }

    private fun preparePlayer(
        soundEffects: List<MediaMetadataCompat>,
        itemToPlay: MediaMetadataCompat?,
        playNow: Boolean
    ) {
        // With no current song, playback starts at the first window; otherwise at itemToPlay's
        // position in the list.
        val currentSoundIndex = if (curPlayingSong == null) 0 else soundEffects.indexOf(itemToPlay)
        exoPlayer.setMediaSource(soundEffectsSource.asMediaSource(dataSourceFactory))
        exoPlayer.prepare()
        exoPlayer.seekTo(currentSoundIndex, 0L)
        exoPlayer.playWhenReady = playNow
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Closing the app's task stops playback but does not end the service here.
        exoPlayer.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling first keeps a pending fetch from preparing a player that is about to be
        // released.
        serviceScope.cancel()
        observerRemovals.forEach { it() }
        mediaSession.release()
        exoPlayer.stop()
        exoPlayer.release()
    }
}
