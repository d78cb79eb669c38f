/*
 * Drives the settings screen of MainActivity, reached through the bottom navigation. Each
 * openSettings call builds a new activity, so a second call within a test acts as a restart that
 * must show the stored values. Sliders are moved through drag, which calls the app's own seek bar
 * listener in the order a user's touch would. The asserts read the value labels and the seek bar
 * progress. waitUntil idles the main looper and sleeps between checks.
 */
package com.qualenor.app.settings

import android.content.ComponentName
import android.os.Looper
import android.widget.SeekBar
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.qualenor.app.R
import com.qualenor.app.services.MusicService
import com.qualenor.app.services.SoundEffectService
import com.qualenor.app.ui.MainActivity
import com.qualenor.app.ui.settings.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private fun openSettings(): MainActivity {
        // Robolectric runs no bound services: the media browsers' connections fail.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).declareComponentUnbindable(ComponentName(app, MusicService::class.java))
        shadowOf(app).declareComponentUnbindable(ComponentName(app, SoundEffectService::class.java))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Setting selectedItemId selects the settings tab as a tap on it would.
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_settings
        return activity
    }

    /**
     * 400 rounds of 20 ms looper time plus 25 ms real sleep give up to about 10 s of waiting
     * before the test fails.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(25)
        }
        fail("timed out waiting for $what")
    }

    private fun MainActivity.label(id: Int) = findViewById<TextView>(id).text.toString()

    /** As a user's drag does: start, progress, release. */
    private fun drag(seekBar: SeekBar, progress: Int) {
        // The listener the app registered on this seek bar, read through its shadow.
        val listener = shadowOf(seekBar).onSeekBarChangeListener
        listener.onStartTrackingTouch(seekBar)
        // A progress set from code reaches onProgressChanged with fromUser false. The start and
        // stop calls around it supply the rest of a drag's sequence.
        seekBar.progress = progress
        listener.onStopTrackingTouch(seekBar)
    }

    @Test
    fun movedSliderIsShownStoredAndStillThereAfterRestart() {
        val activity = openSettings()
        waitUntil("default master volume") { activity.label(R.id.tv_seekbar_master_volume_value) == "30" }
        assertEquals("5", activity.label(R.id.tv_seekbar_countdown_value))
        // The defaults checked here are the baseline that the reset test returns to.
        assertEquals("7.83", activity.label(R.id.tv_seekbar_frequency_value))
        assertEquals("G2", activity.label(R.id.tv_seekbar_pitch_value))

        drag(activity.findViewById(R.id.seekbar_master_volume), 42)
        // Progress 0 is expected to read F2#, against the default G2.
        drag(activity.findViewById(R.id.seekbar_pitch), 0)
        waitUntil("the moved values shown") {
            activity.label(R.id.tv_seekbar_master_volume_value) == "42" &&
                activity.label(R.id.tv_seekbar_pitch_value) == "F2#"
        }

        // A second activity in the same test has to read the values stored through the first one.
        val restarted = openSettings()
        waitUntil("stored values after restart") {
            restarted.label(R.id.tv_seekbar_master_volume_value) == "42" &&
                restarted.label(R.id.tv_seekbar_pitch_value) == "F2#"
        }
        // The restored progress is checked as well as the label.
        assertEquals(42, restarted.findViewById<SeekBar>(R.id.seekbar_master_volume).progress)
    }

    @Test
    fun resetBringsBackTheDefaults() {
        val activity = openSettings()
        waitUntil("default countdown") { activity.label(R.id.tv_seekbar_countdown_value) == "5" }
        // The countdown and tones volume are both moved off their defaults, so the reset has two
        // values to bring back.
        drag(activity.findViewById(R.id.seekbar_countdown), 12)
        drag(activity.findViewById(R.id.seekbar_tones_volume), 80)
        waitUntil("changed values") { activity.label(R.id.tv_seekbar_tones_volume_value) == "80" }

        // Reset is an options-menu action.
        shadowOf(activity).clickMenuItem(R.id.action_reset)
        waitUntil("defaults after reset") {
            activity.label(R.id.tv_seekbar_countdown_value) == "5" &&
                activity.label(R.id.tv_seekbar_tones_volume_value) == "5"
        }
        // The seek bar's progress must follow the reset as well as its label.
        assertEquals(5, activity.findViewById<SeekBar>(R.id.seekbar_tones_volume).progress)
    }

    @Test
    fun leavingForTheProgramListLeavesNoBindingObserving() {
        val activity = openSettings()
        shadowOf(Looper.getMainLooper()).idle()
        // The SettingsFragment is found among the nav host's child fragments.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.first { it is SettingsFragment } as SettingsFragment
        fragment.findNavController().navigate(R.id.action_navigation_settings_to_programsListFragment)
        shadowOf(Looper.getMainLooper()).idle()
        // After navigating away, the fragment object still holds its view model, and no observer
        // may be left on getMasterVolume.
        assertFalse(fragment.settingsViewModel.getMasterVolume.hasObservers())
    }
}
