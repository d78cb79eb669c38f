/*
 * Holds two helpers shared by the sounds tests, waitUntil and bindMediaService, and tests of the
 * sound-effect service and the sounds screen. Two tests run a real SoundEffectService: they build
 * and create it, then bind it and drive it through MediaControllerCompat or the view model, with
 * the routing shadows from Config carrying commands and state between controllers and sessions.
 * The other two make both services unbindable and check the screens. One of these swaps the
 * connection's controller for a session the test owns, so it can see which request the view model
 * sends.
 */
package com.qualenor.app.sounds

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.qualenor.app.R
import com.qualenor.app.data.repositories.SettingRepository
import androidx.media.MediaBrowserServiceCompat
import com.qualenor.app.library.exoplayer.soundeffects.SoundEffectServiceConnection
import com.qualenor.app.services.MusicService
import com.qualenor.app.services.SoundEffectService
import com.qualenor.app.ui.MainActivity
import com.qualenor.app.ui.MainActivityViewModel
import com.qualenor.app.ui.player.PlayerFragment
import com.qualenor.app.ui.sounds.SoundsListAdapter
import com.qualenor.app.ui.sounds.SoundsListFragment
import kotlinx.coroutines.flow.first
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.util.ReflectionHelpers

/** Waits, running the main looper, until [condition] holds. */
fun waitUntil(what: String, condition: () -> Boolean) {
    // The deadline is 10 s of real time. The condition is checked first, so one that already holds
    // returns without running the looper at all.
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
}

/** Makes the app's MediaBrowser connections reach [service], as Android's bindService would. */
fun bindMediaService(service: MediaBrowserServiceCompat) {
    // onBind with the browser service interface intent gives the service's binder. Once it is
    // registered for the component, bindService calls for it receive that binder, so the service
    // must already be created.
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).setComponentNameAndServiceForBindService(
        ComponentName(app, service.javaClass), service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RoutedMediaSession::class, RoutedMediaController::class, RoutedTransportControls::class])
class SoundsEffectTest {

    @Test
    fun selectedEffectPlaysWithAProgramAndStopPausesAndRewindsIt() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).declareComponentUnbindable(ComponentName(app, MusicService::class.java))
        // The settings are stored through a first instance, so the service under test starts with them.
        Robolectric.buildService(SoundEffectService::class.java).create().destroy().get().settingRepository.let {
            runBlocking {
                it.setCountDown(0)
                it.setSelectedSoundEffectId(2) // Waves
            }
        }
        // This second instance starts with the stored countdown and selection.
        val service = Robolectric.buildService(SoundEffectService::class.java).create().get()
        bindMediaService(service)
        // This controller reaches the service's session through the routing shadows, so its
        // playbackState follows the service.
        val session = MediaControllerCompat(app, service.sessionToken!!)
        val player = service.exoPlayer
        // The service prepares the selected sound, paused, from the app's assets.
        waitUntil("the effect prepared") { session.playbackState?.state == PlaybackStateCompat.STATE_PAUSED }
        assertEquals("file:///android_asset/sounds/Waves.mp3", player.currentMediaItem?.playbackProperties?.uri.toString())

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = ViewModelProvider(activity)[MainActivityViewModel::class.java]
        // Reads the view model's private connection to watch what the app's browser receives.
        val connection = ReflectionHelpers.getField<SoundEffectServiceConnection>(vm, "soundEffectServiceConnection")
        waitUntil("the connection up") { connection.currentlyPlayingSound.value?.description?.title == "Waves" }
        var children: List<String>? = null
        // Subscribes under the id SoundEffectService and expects Waves as the only child.
        connection.subscribe("SoundEffectService", object : MediaBrowserCompat.SubscriptionCallback() {
            override fun onChildrenLoaded(parentId: String, items: MutableList<MediaBrowserCompat.MediaItem>) {
                children = items.map { "${it.description.title}" }
            }
        })
        waitUntil("the service's sounds") { children == listOf("Waves") }
        vm.playPause()
        waitUntil("the effect playing") { session.playbackState?.state == PlaybackStateCompat.STATE_PLAYING }
        assertTrue(player.isPlaying)

        // Waiting for some progress makes the rewind to 0 after stop meaningful, because the
        // position was nonzero first.
        waitUntil("some playback") { player.currentPosition > 0 }
        vm.stop()
        waitUntil("the effect paused") { session.playbackState?.state == PlaybackStateCompat.STATE_PAUSED }
        assertEquals(0L, player.currentPosition)
    }

    @Test
    fun aDestroyedServiceTakesNoCommandsAndFollowsNoSettings() {
        val app = RuntimeEnvironment.getApplication()
        val created = Robolectric.buildService(SoundEffectService::class.java).create()
        val player = created.get().exoPlayer
        val session = MediaControllerCompat(app, created.get().sessionToken!!)
        // The stored sound-effect volume is expected to give the player a volume of 0.5.
        waitUntil("the stored volume") { player.volume == 0.5f }
        created.destroy()

        // Sent after destroy. The asserts below show that the old player did not start.
        session.transportControls.play()
        // Written through the destroyed instance's repository. A new instance should read it, and
        // a setting of 80 should become a player volume of 0.8.
        runBlocking { created.get().settingRepository.setSoundEffectsVolume(80) }
        // a new instance takes the new volume; the destroyed one's player follows neither
        val next = Robolectric.buildService(SoundEffectService::class.java).create()
        // While this waits, the looper also runs any posted play and any setting updates for the
        // old instance, so the asserts after it are meaningful.
        waitUntil("the new volume") { next.get().exoPlayer.volume == 0.8f }
        next.destroy()
        assertFalse(player.playWhenReady)
        assertEquals(0.5f, player.volume)
    }

    @Test
    fun soundsScreenListsPreviewsAndSelectsAnEffectThePlayerThenShows() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).declareComponentUnbindable(ComponentName(app, MusicService::class.java))
        shadowOf(app).declareComponentUnbindable(ComponentName(app, SoundEffectService::class.java))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val vm = ViewModelProvider(activity)[MainActivityViewModel::class.java]
        // a fresh start shows the settings' default effect, None
        waitUntil("the player showing None") { activity.findViewById<TextView>(R.id.text_sound_effect_name).text == "None" }
        val nav = activity.findNavController(R.id.nav_host_fragment)
        // Navigates straight to the sounds list.
        nav.navigate(R.id.action_navigation_player_to_soundsListFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val fragment = host.childFragmentManager.fragments.first { it is SoundsListFragment }
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_sounds)
        // All five sounds must be laid out as rows.
        waitUntil("the sounds listed") { list.childCount == 5 }
        // back from the background, the list still shows and still previews
        controller.pause().stop().restart().resume()
        waitUntil("the sounds listed again") { list.childCount == 5 }
        val rows = (0 until 5).map { list.getChildAt(it) }
        assertEquals(listOf("None", "Rain", "Waves", "Forest", "Wind"),
            rows.map { it.findViewById<TextView>(R.id.tv_sound_name).text.toString() })
        // Every row must have an icon drawable.
        assertTrue(rows.all { it.findViewById<ImageView>(R.id.iv_icon_sound).drawable != null })

        // Row 1 is Rain.
        rows[1].performClick()
        // The preview player belongs to the list's adapter, not to the service.
        val preview = (list.adapter as SoundsListAdapter).exoPlayer
        waitUntil("the preview playing") { preview.isPlaying }
        // The preview must play through to its end.
        waitUntil("the preview ended") { preview.playbackState == Player.STATE_ENDED }
        // Triggers the select action directly on the fragment, without inflating a menu.
        fragment.onOptionsItemSelected(RoboMenuItem(R.id.action_select))
        // Waits until the PlayerFragment has a view again.
        waitUntil("back on the player") { host.childFragmentManager.fragments.any { it is PlayerFragment && it.view != null } }
        val player = host.childFragmentManager.fragments.first { it is PlayerFragment }.requireView()
        waitUntil("the player showing Rain") {
            player.findViewById<TextView>(R.id.text_sound_effect_name).text == "Rain"
        }
        val settings = ReflectionHelpers.getField<SettingRepository>(vm, "settingRepository")
        // Rain is expected to be stored as id 1, next to Waves' id 2 used above.
        assertEquals(1, runBlocking { settings.getSelectedSoundEffectId.first() })
    }

    @Test
    fun playWithTheEffectPlayerPausedButNoSoundLoadedStartsTheSelectedSound() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).declareComponentUnbindable(ComponentName(app, MusicService::class.java))
        shadowOf(app).declareComponentUnbindable(ComponentName(app, SoundEffectService::class.java))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = ViewModelProvider(activity)[MainActivityViewModel::class.java]
        // The view model must know the selected effect before play is asked for.
        waitUntil("the selected effect") { vm.selectedSound.value != null }
        // a session of the test's own takes the service's place: paused, with no sound loaded
        val requests = mutableListOf<Any>()
        val session = MediaSessionCompat(app, "effects").apply {
            setCallback(object : MediaSessionCompat.Callback() {
                override fun onPlay() { requests += "play" }
                override fun onPlayFromUri(uri: Uri, extras: Bundle?) { requests += uri }
            })
        }
        val connection = ReflectionHelpers.getField<SoundEffectServiceConnection>(vm, "soundEffectServiceConnection")
        // Replaces the connection's private controller, so the view model's commands reach the
        // test's session through the routing shadows.
        ReflectionHelpers.setField(connection, "mediaController", MediaControllerCompat(app, session.sessionToken))
        (connection.playbackState as MutableLiveData).value = PlaybackStateCompat.Builder()
            .setState(PlaybackStateCompat.STATE_PAUSED, 0, 1f).setActions(PlaybackStateCompat.ACTION_PLAY).build()

        vm.playPauseSoundEffect()
        waitUntil("a request to the session") { requests.isNotEmpty() }
        // The only request allowed is a playFromUri with the selected sound's uri. A plain play
        // would fail this even though the faked state allows ACTION_PLAY.
        assertEquals(listOf(vm.selectedSound.value!!.soundUri), requests)
    }
}
