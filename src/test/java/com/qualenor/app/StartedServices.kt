package com.qualenor.app

import android.app.Service
import androidx.media.MediaBrowserServiceCompat
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/**
 * Android's part in the app's start requests (startService, startForegroundService): each service the app
 * asked for since the last call is created and started with the app's own intent, keyed by its class.
 */
fun startRequestedServices(): Map<Class<*>, ServiceController<out Service>> {
    val app = RuntimeEnvironment.getApplication()
    // Robolectric lists the media browsers' binds here too: those are no start requests.
    return generateSequence { shadowOf(app).nextStartedService }.filter { it.action != MediaBrowserServiceCompat.SERVICE_INTERFACE }.associate { intent ->
        @Suppress("UNCHECKED_CAST")
        val service = Class.forName(intent.component!!.className) as Class<out Service>
        service to Robolectric.buildService(service, intent).create().startCommand(0, 1)
    }
}
