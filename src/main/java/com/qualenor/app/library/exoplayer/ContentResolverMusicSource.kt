/*
 * Loads the song list once per fetch and exposes it in three forms: metadata, a concatenated
 * ExoPlayer source and browsable media items. fetchMediaData moves the state from created through
 * initializing to initialized or error, and each terminal state drains the actions queued by
 * whenReady. Callers should wait for whenReady before reading songs, since the list holds no new
 * data until a fetch ends.
 */
package com.qualenor.app.library.exoplayer

import android.net.Uri
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.qualenor.app.data.repositories.MusicRepository
import com.qualenor.app.data.repositories.SettingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The songs MusicService plays: the selected ones from the device's MediaStore, or all of them
 * when none is selected.
 */
@Singleton
class ContentResolverMusicSource @Inject constructor(
    private val musicDatabase: MusicRepository,
    private val settingRepository: SettingRepository
) {

    /**
     * This is replaced only when a fetch succeeds. A failed fetch leaves the previous list, which
     * is empty at first.
     */
    var songs: List<MediaMetadataCompat> = emptyList()

    /**
     * Listeners are called once, on the next terminal state, with true for STATE_INITIALIZED.
     */
    private var state = State.STATE_CREATED
        set(value) {
            // whenReady takes the same lock, so an action cannot be queued between a terminal
            // state and the drain. The listeners run while the lock is held.
            synchronized(onReadyListeners) {
                field = value
                if (value == State.STATE_INITIALIZED || value == State.STATE_ERROR) {
                    onReadyListeners.forEach { it(value == State.STATE_INITIALIZED) }
                    onReadyListeners.clear()
                }
            }
        }

    private val onReadyListeners = mutableListOf<(Boolean) -> Unit>()

    /**
     * Reads the songs on IO; the state changes, and so the listeners, run on Main.
     */
    suspend fun fetchMediaData() = withContext(Dispatchers.Main) {
        state = State.STATE_INITIALIZING
        // Any exception from the read or the mapping sets STATE_ERROR and returns before songs is
        // assigned.
        songs = runCatching {
            withContext(Dispatchers.IO) {
                // first() reads the current selection once, so later changes need a new fetch.
                val ids = settingRepository.getSelectedSongIds.first()
                if (ids.isEmpty()) musicDatabase.getAllSongs() else musicDatabase.getSelectedSongs(ids)
            }.map { song ->
                MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, song.mediaId)
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, song.title)
                    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, song.title)
                    .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, song.artist)
                    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, song.artist)
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, song.songUrl)
                    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, song.albumImageUri.toString())
                    .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, song.albumImageUri.toString())
                    .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, song.duration.toLong())
                    .build()
            }
        }.getOrElse { state = State.STATE_ERROR; return@withContext }
        // This is set only after songs is assigned, so listeners woken here see the new list.
        state = State.STATE_INITIALIZED
    }

    /**
     * Each call builds a fresh source with one progressive source per song, in list order, so a
     * window index matches the song's index in songs.
     */
    fun asMediaSource(dataSourceFactory: DefaultDataSourceFactory) =
        ConcatenatingMediaSource().apply {
            songs.forEach { metadata ->
                addMediaSource(
                    ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(
                        MediaItem.fromUri(metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI))
                    )
                )
            }
        }

    /**
     * Returns a mutable copy, so changing it does not touch songs.
     */
    fun asMediaItems() = songs.map { metadata ->
        val description = MediaDescriptionCompat.Builder()
            .setMediaId(metadata.description.mediaId)
            .setTitle(metadata.description.title)
            .setSubtitle(metadata.description.subtitle)
            .setMediaUri(Uri.parse(metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)))
            .setIconUri(metadata.description.iconUri)
            .build()
        MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
    }.toMutableList()

    /**
     * Runs [action] now and returns true when the songs are fetched (or failed); otherwise keeps
     * it for the end of the running fetch and returns false.
     */
    fun whenReady(action: (Boolean) -> Unit): Boolean = synchronized(onReadyListeners) {
        // A fetch started again after an earlier one finished puts new actions back on the queue
        // until it ends.
        if (state == State.STATE_CREATED || state == State.STATE_INITIALIZING) {
            onReadyListeners += action
            false
        } else {
            // The action runs on the caller's thread, inside the lock.
            action(state == State.STATE_INITIALIZED)
            true
        }
    }
}
