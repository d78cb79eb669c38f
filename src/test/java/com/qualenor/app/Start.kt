package com.qualenor.app

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.qualenor.app.util.CenteredToolbar
import androidx.media.MediaBrowserServiceCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.qualenor.app.services.MusicService
import com.qualenor.app.services.SoundEffectService
import com.qualenor.app.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's start under Robolectric, our Android host: it does the launcher's part and no more.
 * Robolectric creates QualeNorApp from the manifest; as Android would, a bind to each of the app's own
 * media-browser services reaches that service, and the services the app asks to start are created and
 * started; MainActivity is started with the launcher intent, the main looper runs, and what the first
 * screen shows and which services started are printed.
 * Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        for (service in listOf(SoundEffectService::class.java, MusicService::class.java)) {
            val bind = Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)
            val binder = Robolectric.buildService(service, bind).create().get().onBind(bind)
            val component = ComponentName(app, service)
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(bind).setComponent(component), component, binder)
        }
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val started = startRequestedServices()
        shadowOf(Looper.getMainLooper()).idle()

        println("== ${activity.getString(R.string.app_name)} ==")
        val toolbar = activity.findViewById<CenteredToolbar>(R.id.toolbar)
        println("Toolbar: " + if (toolbar.isShown) toolbar.getTitleText() else "(hidden on this tab)")
        val tabs = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        val menu = tabs.menu
        println("Tabs: " + (0 until menu.size()).joinToString(" | ") {
            val item = menu.getItem(it)
            if (item.itemId == tabs.selectedItemId) "[${item.title}]" else "${item.title}"
        })
        println("Shown:")
        printTexts(activity.window.decorView)
        println("Services started: " + started.keys.joinToString { it.simpleName })
        started.values.reversed().forEach { it.destroy() } // the app closed, so that no other test hears them
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
