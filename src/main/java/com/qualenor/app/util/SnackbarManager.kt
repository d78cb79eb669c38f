/*
 * Keeps at most one snackbar on screen by holding it in a shared field. Each new message dismisses
 * the previous one, and cancelSnackbar dismisses it and forgets it.
 */
package com.qualenor.app.util

import android.app.Activity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.qualenor.app.R

object SnackbarManager {

    /**
     * Last snackbar made by showSnackbar; null after cancelSnackbar.
     */
    private var snackbar: Snackbar? = null
    private const val DISPLAY_PERIOD = 4000

    init {
        println("Singleton class invoked.")
    }

    fun cancelSnackbar() {
        snackbar?.dismiss()
        snackbar = null
    }

    // Anchored to the bottom navigation bar
    fun showSnackbar(context: Activity, message: String, period: Int? = DISPLAY_PERIOD) = context.runOnUiThread {
        val view = context.findViewById<BottomNavigationView>(R.id.nav_view)
        // An explicit null falls back to the 4000 ms default.
        val displayTime = period ?: DISPLAY_PERIOD

        snackbar?.dismiss()

        snackbar = Snackbar.make(view, message, displayTime).also {
            it.setAnchorView(view)
            it.show()
        }
    }
}
