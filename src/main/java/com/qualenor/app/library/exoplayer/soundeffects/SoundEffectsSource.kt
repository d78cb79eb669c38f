package com.qualenor.app.library.exoplayer.soundeffects

import android.net.Uri
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import androidx.lifecycle.asFlow
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.qualenor.app.data.repositories.SoundRepository
import com.qualenor.app.library.exoplayer.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SoundEffectsSource @Inject constructor(
    private val soundRepository: SoundRepository
) {

    /**
     * Track list
     */
    var sounds: List<MediaMetadataCompat> = emptyList()

    /**
     * Source state
     */
    private var state = State.STATE_CREATED
        set(value) {
            // Only the two terminal states notify listeners. The field is set inside the same
            // lock, so each listener reads the new state. Each registered listener is called once,
            // on the next terminal assignment.
            if (value == State.STATE_INITIALIZED || value == State.STATE_ERROR) {
                synchronized(onReadyListeners) {
                    field = value
                    // `state` here reads the value just stored, so listeners get true only for
                    // STATE_INITIALIZED.
                    onReadyListeners.forEach { listener ->
                        listener(state == State.STATE_INITIALIZED)
                    }
                    onReadyListeners.clear()
                }
            } else {
                field = value
            }
        }

    /**
     * Listeners that handle changes of state
     */
    private val onReadyListeners = mutableListOf<(Boolean) -> Unit>()

    /**
     * Populates the source with data.
     */
    suspend fun fetchSoundEffects(soundEffectId: Int) = withContext(Dispatchers.Main) {
        // Runs on Main because LiveData observation needs the main thread. Only the first emitted
        // list is used; later repository updates are ignored.
        state = State.STATE_INITIALIZING
        sounds = runCatching { soundRepository.allSounds
            .asFlow()
            .first()
            .filter {
                // Keeps only the matching sound. An unknown id leaves `sounds` empty.
                it.id == soundEffectId
            }
            .map {
                // The name is stored as both title and subtitle, which asMediaItems reads back
                // through `description`.
                MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, it.name)
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, it.id.toString())
                    .putString(
                        MediaMetadataCompat.METADATA_KEY_MEDIA_URI,
                        it.soundUri.toString()
                    )
                    .putString(
                        MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE,
                        it.name
                    )
                    .build()
            }
        }.getOrElse { state = State.STATE_ERROR; return@withContext }
        state = State.STATE_INITIALIZED
    }

    /**
     * Returns a [ConcatenatingMediaSource] that wraps each [MediaMetadataCompat] in the source
     * together.
     */
    fun asMediaSource(dataSourceFactory: DefaultDataSourceFactory) =
        ConcatenatingMediaSource().apply {
            // Tracks keep the order of `sounds`. An empty list yields an empty concatenation.
            sounds.forEach { metadata ->
                val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI))))
                addMediaSource(
                    mediaSource
                )
            }
        }

    /**
     * Returns list of [MediaBrowserCompat.MediaItem]s to allow library browsing.
     */
    fun asMediaItems() = sounds.map { metadata ->
        val description =
            MediaDescriptionCompat.Builder()
                .setMediaUri(
                    Uri.parse(
                        metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)
                    )
                )
                .setTitle(metadata.description.title)
                .setSubtitle(metadata.description.subtitle)
                .setMediaId(metadata.description.mediaId)
                .build()
        // Every item is playable and none is browsable, so browsing is a flat list.
        MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
    }.toMutableList()

    /**
     * Condition to be satisfied for the source to be prepared. The listener will be invoked
     * immediately if the state is already in the given state, or when it changes to
     * [State.STATE_INITIALIZED] or [State.STATE_ERROR].
     */
    fun whenReady(action: (Boolean) -> Unit): Boolean =
        if (state == State.STATE_CREATED || state == State.STATE_INITIALIZING) {
            // False means the action was deferred until a terminal state is set.
            onReadyListeners += action
            false
        } else {
            // True means the action already ran synchronously with the current outcome.
            action(state == State.STATE_INITIALIZED)
            true
        }

}
