/*
 * Wraps a MediaBrowserCompat that starts connecting on construction. On connect, a controller is
 * built from the session token, and its callbacks feed two LiveData values. Until then, and after
 * suspension or the session's end, transportControls falls back to a local idle session.
 * currentlyPlaying is left protected for subclasses to expose.
 */
package com.qualenor.app.library.exoplayer

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Connects to one of the app's media browser services and publishes its session's playback state
 * and current item. Commands sent before the connection is up go to an idle session and are
 * dropped.
 */
open class MediaServiceConnection(
    private val context: Context,
    serviceClass: Class<*>,
    private val errorEvent: String
) {
    /**
     * Values are posted with postValue, so callbacks from any thread are delivered on the main
     * thread, and only the latest value of a burst survives.
     */
    private val _playbackState = MutableLiveData<PlaybackStateCompat?>()
    val playbackState: LiveData<PlaybackStateCompat?> = _playbackState
    protected val currentlyPlaying = MutableLiveData<MediaMetadataCompat?>()

    private var mediaController: MediaControllerCompat? = null
    /**
     * This is built only if controls are requested while no controller is set, and its session has
     * no player behind it.
     */
    private val idleController by lazy {
        MediaControllerCompat(context, MediaSessionCompat(context, "idle").sessionToken)
    }

    val transportControls: MediaControllerCompat.TransportControls
        get() = (mediaController ?: idleController).transportControls

    /**
     * Connecting starts as soon as this object is built, with no root hints.
     */
    private val mediaBrowser: MediaBrowserCompat = MediaBrowserCompat(
        context, ComponentName(context, serviceClass), ConnectionCallback(), null
    ).apply { connect() }

    fun subscribe(parentId: String, callback: MediaBrowserCompat.SubscriptionCallback) {
        mediaBrowser.subscribe(parentId, callback)
    }

    fun unsubscribe(parentId: String, callback: MediaBrowserCompat.SubscriptionCallback) {
        mediaBrowser.unsubscribe(parentId, callback)
    }

    private inner class ConnectionCallback : MediaBrowserCompat.ConnectionCallback() {
        override fun onConnected() {
            mediaController = MediaControllerCompat(context, mediaBrowser.sessionToken).apply {
                registerCallback(ControllerCallback())
                // Posts the current state and item at once, so observers need not wait for the
                // next change.
                _playbackState.postValue(playbackState)
                currentlyPlaying.postValue(metadata)
            }
        }

        override fun onConnectionSuspended() {
            // Commands go to the idle session until a new connection is made.
            mediaController = null
        }
    }

    private inner class ControllerCallback : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            _playbackState.postValue(state)
        }

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            currentlyPlaying.postValue(metadata)
        }

        override fun onSessionEvent(event: String?, extras: Bundle?) {
            // Other session events are ignored.
            if (event == errorEvent) Log.w("MediaServiceConnection", "$event from the service")
        }

        override fun onSessionDestroyed() {
            mediaController = null
        }
    }
}
