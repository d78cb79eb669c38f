package com.qualenor.app

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.qualenor.app.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's start under Robolectric, our Android host: it does the launcher's part and no more.
 * Robolectric creates QualeNorApp from the manifest, MainActivity is started with the launcher intent,
 * the main looper runs, and what the first screen shows is printed.
 * Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        println("== ${activity.getString(R.string.app_name)} ==")
        println("Toolbar: ${activity.supportActionBar?.title}")
        val tabs = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        val menu = tabs.menu
        println("Tabs: " + (0 until menu.size()).joinToString(" | ") {
            val item = menu.getItem(it)
            if (item.itemId == tabs.selectedItemId) "[${item.title}]" else "${item.title}"
        })
        println("Shown:")
        printTexts(activity.window.decorView)
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
