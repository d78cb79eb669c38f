/*
 * Robolectric tests of MainActivity. One launches it and checks the bottom tabs, the start
 * destination, and that a program set in the activity's view model brings up the floating player.
 * The other checks that a view model from the activity's default factory is released once its
 * store is cleared. Both declare the two services unbindable before building the activity.
 */
package com.qualenor.app

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.qualenor.app.data.model.Program
import com.qualenor.app.services.MusicService
import com.qualenor.app.services.SoundEffectService
import com.qualenor.app.ui.MainActivity
import com.qualenor.app.ui.MainActivityViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun launchOpensThePlayerTabUnderTheThreeTabBar() {
        // Robolectric runs no bound services: the media browsers' connections fail, as for a
        // service that cannot be reached.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).declareComponentUnbindable(ComponentName(app, MusicService::class.java))
        shadowOf(app).declareComponentUnbindable(ComponentName(app, SoundEffectService::class.java))
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // setup() drives the activity through creation, start, resume and becoming visible; the
        // idle afterwards drains work posted on the main looper.
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.application is QualeNorApp)
        val tabs = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        // The ids are compared in menu position order, so the order of the tabs matters as well as
        // their set.
        assertEquals(
            listOf(R.id.navigation_player, R.id.navigation_settings, R.id.navigation_more),
            (0 until tabs.menu.size()).map { tabs.menu.getItem(it).itemId }
        )
        assertEquals(R.id.navigation_player, tabs.selectedItemId)
        assertEquals(R.id.navigation_player, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        // Hidden at launch; the end of this test shows it appears once a program is selected.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.floating_player_fragment).visibility)

        // The activity's default factory is the component's: it hands back the view model the
        // activity built through MainActivityViewModel_AssistedFactory, which the activity observes.
        val viewModel = ViewModelProvider(activity).get(MainActivityViewModel::class.java)
        viewModel.selectedProgram.value = Program(1, "Program")
        // Lets the activity's observer run before the check that follows.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.visibleFloatingPlayer)
    }

    @Test
    fun aClearedViewModelIsLetGo() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).declareComponentUnbindable(ComponentName(app, MusicService::class.java))
        shadowOf(app).declareComponentUnbindable(ComponentName(app, SoundEffectService::class.java))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // clearedViewModel builds the model in a store of its own and clears it; isLetGo then
        // polls the weak reference while asking for garbage collection.
        assertTrue(clearedViewModel(activity, MainActivityViewModel::class.java).isLetGo())
    }
}
