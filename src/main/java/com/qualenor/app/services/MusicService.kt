/*
 * Runs music playback. onCreate builds an active media session, publishes its token, and wires a
 * MediaSessionConnector to the injected ExoPlayer together with the preparer and queue navigator
 * defined here. A main-thread coroutine reloads ContentResolverMusicSource each time the selected
 * song ids change. preparePlayer serves both that collector and the media-id preparer: it loads
 * the whole playlist into the player and seeks to one song. Browsing and the queue read the same
 * songs list.
 */
package com.qualenor.app.services

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.qualenor.app.data.repositories.SettingRepository
import com.qualenor.app.library.exoplayer.ContentResolverMusicSource
import com.qualenor.app.util.Constants
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Browsable media service that plays the user's selected songs (all songs when none is selected)
 * as a playlist and exposes it through a media session under the root "music_root_id".
 */
@AndroidEntryPoint
class MusicService : Hilt_MusicService() {

    @Inject
    lateinit var dataSourceFactory: DefaultDataSourceFactory

    @Inject
    lateinit var exoPlayer: SimpleExoPlayer

    @Inject
    lateinit var contentResolverMusicSource: ContentResolverMusicSource

    @Inject
    lateinit var settingRepository: SettingRepository

    /**
     * onDestroy cancels this scope, which ends the selection collector.
     */
    private val serviceScope = CoroutineScope(Dispatchers.Main)
    private lateinit var mediaSession: MediaSessionCompat
    private lateinit var mediaSessionConnector: MediaSessionConnector

    override fun onCreate() {
        super.onCreate()
        // This is null when the package has no launch intent, and then the session has no activity
        // to open. FLAG_IMMUTABLE supplies the mutability flag that newer Android versions require
        // on a PendingIntent.
        val sessionActivityPendingIntent =
            packageManager?.getLaunchIntentForPackage(packageName)?.let { sessionIntent ->
                PendingIntent.getActivity(this, 0, sessionIntent, PendingIntent.FLAG_IMMUTABLE)
            }
        mediaSession = MediaSessionCompat(this, "MusicService").apply {
            setSessionActivity(sessionActivityPendingIntent)
            isActive = true
        }
        // Publishing the token lets MediaBrowser clients connect to this session.
        sessionToken = mediaSession.sessionToken

        mediaSessionConnector = MediaSessionConnector(mediaSession)
        mediaSessionConnector.setPlaybackPreparer(MusicPlaybackPreparer())
        mediaSessionConnector.setQueueNavigator(MusicQueueNavigator())
        mediaSessionConnector.setPlayer(exoPlayer)

        // Each new selection is fetched and made the paused playlist; playback that was running
        // goes on with the new songs.
        serviceScope.launch {
            // distinctUntilChanged drops a repeated, equal selection, so re-emitting the same ids
            // does not refetch the songs or reset the player to the first song.
            settingRepository.getSelectedSongIds.distinctUntilChanged().collect {
                contentResolverMusicSource.fetchMediaData()
                if (contentResolverMusicSource.songs.isNotEmpty()) {
                    preparePlayer(contentResolverMusicSource.songs, null, exoPlayer.playWhenReady)
                }
            }
        }
    }

    /**
     * The window index maps straight to a position in songs. This holds because preparePlayer
     * builds the media source from that same source, in order.
     */
    private inner class MusicQueueNavigator : TimelineQueueNavigator(mediaSession) {
        override fun getMediaDescription(player: Player, windowIndex: Int): MediaDescriptionCompat =
            contentResolverMusicSource.songs[windowIndex].description
    }

    /** Plays the playlist from the song with the requested media id. */
    private inner class MusicPlaybackPreparer : MediaSessionConnector.PlaybackPreparer {
        /**
         * Only preparing or playing by media id is advertised; the other prepare callbacks below
         * do nothing.
         */
        override fun getSupportedPrepareActions(): Long =
            PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID or PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID

        override fun onPrepare(playWhenReady: Boolean) = Unit

        override fun onPrepareFromMediaId(mediaId: String, playWhenReady: Boolean, extras: Bundle?) {
            contentResolverMusicSource.whenReady {
                val songs = contentResolverMusicSource.songs
                // An unknown mediaId makes find return null and indexOf return -1, so playback
                // starts at the first song.
                preparePlayer(songs, songs.find { it.description.mediaId == mediaId }, playWhenReady)
            }
        }

        override fun onPrepareFromSearch(query: String, playWhenReady: Boolean, extras: Bundle?) = Unit

        override fun onPrepareFromUri(uri: Uri, playWhenReady: Boolean, extras: Bundle?) = Unit
    }

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot =
        BrowserRoot(Constants.MUSIC_MEDIA_ROOT_ID, null)

    override fun onLoadChildren(
        parentId: String,
        result: Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {
        if (parentId != Constants.MUSIC_MEDIA_ROOT_ID) return result.sendResult(null)
        // When whenReady returns false, the result is left for its callback to send later.
        // MediaBrowserServiceCompat requires detach() before this method returns in that case.
        val resultsSent = contentResolverMusicSource.whenReady { isInitialized ->
            if (isInitialized) {
                result.sendResult(contentResolverMusicSource.asMediaItems())
            } else {
                // This is the same key that MusicServiceConnection passes to its base class.
                mediaSession.sendSessionEvent("MUSIC_ERROR", null)
                result.sendResult(null)
            }
        }
        if (!resultsSent) {
            result.detach()
        }
    }

    private fun preparePlayer(
        songs: List<MediaMetadataCompat>,
        itemToPlay: MediaMetadataCompat?,
        playNow: Boolean
    ) {
        // The source comes from contentResolverMusicSource, and songs only sets the start index.
        // For example, songs [a, b, c] with itemToPlay b seeks to window 1 at 0 ms; a null
        // itemToPlay gives indexOf -1, which is clamped to 0.
        exoPlayer.setMediaSource(contentResolverMusicSource.asMediaSource(dataSourceFactory))
        exoPlayer.prepare()
        exoPlayer.seekTo(maxOf(0, songs.indexOf(itemToPlay)), 0L)
        exoPlayer.playWhenReady = playNow
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Removing the app's task stops playback rather than leaving the service playing.
        exoPlayer.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling first ends the collector, so it cannot call preparePlayer on the released
        // player.
        serviceScope.cancel()
        mediaSession.release()
        exoPlayer.release()
    }
}
