/*
 * Stands in for the system media-session service with three Robolectric shadows and three shared,
 * process-wide tables keyed by session token. RoutedMediaSession records each session's callback
 * and its latest metadata and pushes metadata changes to the controllers holding that token.
 * RoutedMediaController registers itself when it is constructed and picks up any metadata already
 * stored for its token. RoutedTransportControls finds its controller's token and posts each
 * command to that session's callback on the session's handler. A test class must list all three in
 * its Config shadows, and the resetter clears the tables between tests.
 */
package com.qualenor.app.sounds

import android.content.Context
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.annotation.Resetter
import org.robolectric.shadows.ShadowMediaController
import org.robolectric.shadows.ShadowMediaSession
import org.robolectric.util.ReflectionHelpers

/*
 * Robolectric has no system media-session service: a controller's transport controls reach no
 * session and a session's metadata reaches no controller. These shadows do that routing inside
 * the test process, matching controllers to sessions by token, so a MediaBrowserCompat connection
 * drives the app's MediaBrowserServiceCompat as on a device.
 */

private val sessionCallbacks = mutableMapOf<MediaSession.Token, Pair<MediaSession.Callback, Handler>>()
/**
 * Kept so that a controller created after the metadata was set still starts with it.
 */
private val sessionMetadata = mutableMapOf<MediaSession.Token, MediaMetadata?>()
/**
 * Every constructed controller stays here until the resetter clears the list.
 */
private val controllers = mutableListOf<RoutedMediaController>()

@Implements(MediaSession::class)
class RoutedMediaSession : ShadowMediaSession() {
    @RealObject private lateinit var session: MediaSession

    @Implementation
    protected fun setCallback(callback: MediaSession.Callback?, handler: Handler?) {
        // A null callback unroutes the session. A missing handler defaults to the main looper, so
        // commands run when the test idles it.
        if (callback == null) sessionCallbacks.remove(session.sessionToken)
        else sessionCallbacks[session.sessionToken] = callback to (handler ?: Handler(Looper.getMainLooper()))
    }

    @Implementation
    protected fun setMetadata(metadata: MediaMetadata?) {
        sessionMetadata[session.sessionToken] = metadata
        controllers.filter { it.token == session.sessionToken }.forEach {
            // setMetadata updates what the controller returns, and executeOnMetadataChanged fires
            // its registered callbacks.
            it.setMetadata(metadata)
            it.executeOnMetadataChanged(metadata)
        }
    }

    companion object {
        /**
         * Robolectric calls this between tests. It also runs the parent shadow's reset, then
         * empties the three tables.
         */
        @JvmStatic
        @Resetter
        fun resetRouting() {
            ShadowMediaSession.reset()
            sessionCallbacks.clear()
            sessionMetadata.clear()
            controllers.clear()
        }
    }
}

@Implements(MediaController::class)
class RoutedMediaController : ShadowMediaController() {
    var token: MediaSession.Token? = null

    @Implementation
    override fun __constructor__(context: Context, sessionToken: MediaSession.Token) {
        super.__constructor__(context, sessionToken)
        token = sessionToken
        sessionMetadata[sessionToken]?.let { setMetadata(it) }
        controllers += this
    }
}

@Implements(MediaController.TransportControls::class)
class RoutedTransportControls {
    @RealObject private lateinit var controls: MediaController.TransportControls

    private fun send(action: (MediaSession.Callback) -> Unit) {
        // Reads the MediaController that encloses these TransportControls, by reflection.
        val controller = ReflectionHelpers.getField<MediaController>(controls, "this\$0")
        // A token with no registered callback drops the command. Otherwise the command is posted,
        // so it runs when the handler's looper runs, not during this call.
        sessionCallbacks[controller.sessionToken]?.let { (callback, handler) -> handler.post { action(callback) } }
    }

    @Implementation protected fun play() = send { it.onPlay() }
    @Implementation protected fun pause() = send { it.onPause() }
    @Implementation protected fun seekTo(pos: Long) = send { it.onSeekTo(pos) }
    @Implementation protected fun playFromMediaId(id: String, extras: Bundle?) = send { it.onPlayFromMediaId(id, extras) }
    @Implementation protected fun playFromUri(uri: Uri, extras: Bundle?) = send { it.onPlayFromUri(uri, extras) }
}
