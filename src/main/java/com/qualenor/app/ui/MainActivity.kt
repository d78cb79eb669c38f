/*
 * Hosts the app's single-activity UI: a centered toolbar and a bottom navigation bar driven by one
 * NavController, plus a floating player panel shown or hidden on each destination change. On
 * creation it starts the binaural-beats and program services right away, but starts the glasses
 * service only after both location permissions are granted. It registers with the default EventBus
 * in onCreate and unregisters in onDestroy. In between, glasses connection events become snackbars
 * and a connected flag on the view model. Fragments call its public helpers to toggle the action
 * bar, the nav bar, the title and the keyboard.
 */
package com.qualenor.app.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.araujo.jordan.excuseme.ExcuseMe
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.qualenor.app.R
import com.qualenor.app.services.BinauralBeatsService
import com.qualenor.app.services.GlassesIgateService
import com.qualenor.app.services.GlassesIgateService.GlassesConnectionEvents
import com.qualenor.app.services.ProgramService
import com.qualenor.app.util.CenteredToolbar
import com.qualenor.app.util.SnackbarManager
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * Assigned in onCreate before the permission request and the service starts, which all read
     * it; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    private lateinit var navController: NavController

    private val mainViewModel: MainActivityViewModel by viewModels()

    /**
     * Mirrors whether the view model holds a selected program. Setting it does not change the
     * panel by itself; the next destination change applies it.
     */
    var visibleFloatingPlayer = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val toolbar = findViewById<CenteredToolbar>(R.id.toolbar)
        toolbar.setTypeface(ResourcesCompat.getFont(this, R.font.epilogue_semibold))
        setSupportActionBar(toolbar)

        val navBar : BottomNavigationView = findViewById(R.id.nav_view)

        navController = findNavController(R.id.nav_host_fragment)
        navBar.setupWithNavController(navController)
        // Registering a reselect listener, even an empty one, keeps a tap on the already selected
        // tab from navigating again.
        navBar.setOnNavigationItemReselectedListener {}

        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        val appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.navigation_player, R.id.navigation_settings, R.id.navigation_more
            )
        ).setOpenableLayout(null).setFallbackOnNavigateUpListener { false }.build()

        // Because the three tabs are top-level destinations, the toolbar shows no up arrow on
        // them.
        setupActionBarWithNavController(
            navController, appBarConfiguration
        )

        // Must come before requestPermissions and the start* calls below, since they build intents
        // and start services through this field.
        context = this

        requestPermissions()

        startBinauralBeatsService()
        startProgramService()

        // subscribe to EventBus events
        EventBus.getDefault().register(this)

        // handle floating player visibility on navigation
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                // The custom-color screen and the player screen always hide the floating panel.
                // Every other destination shows it only while visibleFloatingPlayer is true.
                R.id.colorMatrixCustomColorFragment -> {
                    hideFloatingPlayer()
                }
                R.id.navigation_player -> {
                    hideFloatingPlayer()
                }
                else -> if (visibleFloatingPlayer) showFloatingPlayer() else hideFloatingPlayer()
            }
        }

        // Lifecycle-bound observer: a null selection maps to false. Any program maps to true.
        mainViewModel.selectedProgram.observe(this) {
            visibleFloatingPlayer = (it != null)
        }
    }

    override fun onPause() {
        super.onPause()
        // A pending snackbar is cancelled whenever the activity leaves the foreground.
        SnackbarManager.cancelSnackbar()
    }

    override fun onDestroy() {
        super.onDestroy()
        // unsubscribe from EventBus events
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onConnectionEvents(event: GlassesConnectionEvents) {
        // Scanning and StoppedScanning are compared by equality, and the other cases by type.
        // Scanning shows its snackbar for SCANNING_PERIOD and clears the connected flag.
        // Disconnected clears it silently. Unmatched events are only logged.
        if (event == GlassesConnectionEvents.Scanning) {
            val message = getString(R.string.toast_text_scanning_available_glasses)
            showSnackbarPanel(message, GlassesIgateService.SCANNING_PERIOD)
            mainViewModel.setGlassConnected(false)
        } else if (event == GlassesConnectionEvents.StoppedScanning) {
            val message = getString(R.string.toast_text_no_devices_found)
            showSnackbarPanel(message, null)
        } else if (event is GlassesConnectionEvents.Connected) {
            val message = getString(R.string.toast_text_glassed_connected)
            showSnackbarPanel(message, null)
            mainViewModel.setGlassConnected(true)
        } else if (event is GlassesConnectionEvents.Found) {
            val message = getString(R.string.toast_text_found_device)
            showSnackbarPanel(message, null)
        } else if (event is GlassesConnectionEvents.Disconnected) {
            mainViewModel.setGlassConnected(false)
        } else {
            Timber.d(event.toString())
        }
    }

    private fun showSnackbarPanel(message: String, period: Long?) {
        // A null period stays null, so the duration choice is left to SnackbarManager; a Long
        // outside the Int range would wrap in toInt().
        SnackbarManager.showSnackbar(this, message, period?.toInt())
    }

    override fun onSupportNavigateUp(): Boolean {
        // Uses the nav graph's back stack first and falls back to the default handling only when
        // the controller cannot go up.
        return findNavController(R.id.nav_host_fragment).navigateUp() || super.onSupportNavigateUp()
    }

    private fun requestPermissions() {
        // The block runs once the lifecycle reaches at least CREATED, inside the activity's scope.
        lifecycleScope.launchWhenCreated {
            val required = listOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
            )

            // Asks for Bluetooth and location together, but the callback checks only the two
            // location permissions. If either is denied, the glasses service is not started on
            // this launch.
            ExcuseMe.couldYouGive(context).permissionFor(
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) {
                // the glasses service needs both location permissions
                if (it.granted.containsAll(required)) {
                    startIGateService()
                }
            }
            Timber.d("Requesting permissions")
        }
    }

    private fun startBinauralBeatsService() {
        val intent = Intent(context, BinauralBeatsService::class.java)
        context.startService(intent)

        Timber.d("Starting Binaural Service")
    }

    private fun startIGateService() {
        val intent = Intent(context, GlassesIgateService::class.java)
        context.startService(intent)

        Timber.d("Starting Service")
    }

    private fun startProgramService() {
        val intent = Intent(context, ProgramService::class.java)
        // From Android O on, a service started this way must call startForeground shortly after,
        // or the system stops it; older versions use a plain start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent)
        } else {
            context.startService(intent)
        }

        Timber.d("Starting Program Service")
    }

    fun removeActionBar() {
        supportActionBar?.hide()

    }

    fun showActionBar() {
        supportActionBar?.show()
    }

    fun setToolbarTitle(title: String) {
        supportActionBar?.title = title
    }

    fun hideNavBar() {
        // GONE removes the bar from layout, so the content can take its space, unlike INVISIBLE.
        findViewById<View>(R.id.nav_view).visibility = View.GONE
    }

    fun showNavBar() {
        findViewById<View>(R.id.nav_view).visibility = View.VISIBLE
    }

    private fun hideFloatingPlayer() {
        // Called on each destination change, so any visibility set elsewhere is overwritten at the
        // next navigation.
        findViewById<View>(R.id.floating_player_fragment).visibility = View.GONE
    }

    private fun showFloatingPlayer() {
        findViewById<View>(R.id.floating_player_fragment).visibility = View.VISIBLE
    }

    fun hideKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the given view's window token, so the view must be attached to a window; flags 0
        // hides the keyboard regardless of how it was opened.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
