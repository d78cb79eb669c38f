/*
 * Replaces MediaStore with FakeMediaStore, a content provider registered under the authority media
 * that serves rows from an in-memory SQLite table and the same bundled mp3 for any song. The first
 * test binds a real MusicService and walks the my-music screen: it lists, searches and selects
 * songs, waits for the selection to be stored and turned into the service's playlist, and plays it
 * from the view model. The second test leaves the screen before its songs load and catches
 * anything thrown while the looper then runs. Both use waitUntil and bindMediaService from
 * SoundsEffectTest.
 */
package com.qualenor.app.sounds

import android.Manifest
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.Player
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.qualenor.app.R
import com.qualenor.app.services.MusicService
import com.qualenor.app.services.SoundEffectService
import com.qualenor.app.ui.MainActivity
import com.qualenor.app.ui.MainActivityViewModel
import com.qualenor.app.ui.mymusics.MyMusicListFragment
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem

/**
 * Stands in for the device's MediaStore audio table (authority "media"): rows in an in-memory
 * SQLite table queried with the caller's selection, and every song's file a short mp3.
 */
class FakeMediaStore : ContentProvider() {
    /**
     * Lives as long as the provider instance; each test registers a new one.
     */
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        // A null path makes the database in-memory.
        db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, title TEXT, artist TEXT, album_id INTEGER, duration INTEGER, is_music INTEGER)")
        return true
    }

    /**
     * Artist, album id 0 and a duration of 60000 ms are fixed, and isMusic defaults to 1.
     */
    fun add(id: Int, title: String, isMusic: Int = 1) = db.execSQL(
        "INSERT INTO audio VALUES (?, ?, 'Artist', 0, 60000, ?)", arrayOf<Any>(id, title, isMusic))

    /**
     * The uri is ignored and the caller's projection, selection, args and sort go straight to
     * SQLite. Three listed tracks out of four rows therefore rests on the app's selection leaving
     * out is_music = 0.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        db.query("audio", projection, selection, args, null, null, sort)

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        // Whatever the uri, the Rain asset is copied again into the same cache file and opened
        // read-only.
        val file = File(context!!.cacheDir, "song.mp3")
        context!!.assets.open("sounds/Rain.mp3").use { input -> file.outputStream().use { input.copyTo(it) } }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    override fun getType(uri: Uri) = "audio/mpeg"
    /**
     * Writes are no-ops: insert returns null, and delete and update change 0 rows.
     */
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RoutedMediaSession::class, RoutedMediaController::class, RoutedTransportControls::class])
class SoundsMyMusicTest {

    @Test
    fun deviceSongsAreListedSearchedSelectedAndTheSelectionPlaysWithAProgram() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // Only the effects service is unbindable; the music service gets the real instance bound
        // below.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, SoundEffectService::class.java))
        Robolectric.setupContentProvider(FakeMediaStore::class.java, "media").apply {
            add(11, "Blue sky")
            add(12, "apple tree")
            add(13, "7 rings")
            add(14, "Ringtone", isMusic = 0)
        }
        val service = Robolectric.buildService(MusicService::class.java).create().get()
        // The countdown is set to 0 before the service is bound to the app.
        runBlocking { service.settingRepository.setCountDown(0) }
        bindMediaService(service)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = ViewModelProvider(activity)[MainActivityViewModel::class.java]
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.action_navigation_player_to_myMusicListFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.first { it is MyMusicListFragment }
        val view = fragment.requireView()
        val tracks = view.findViewById<TextView>(R.id.tv_song_tracks)
        // Four rows were added, and the non-music Ringtone must not count.
        waitUntil("the songs listed") { tracks.text == "3 tracks" }

        val search = view.findViewById<EditText>(R.id.editext_music_search)
        // The uppercase query still matches 7 rings, and the count is read straight after setText
        // with no wait.
        search.setText("RING")
        assertEquals("1 tracks", tracks.text)
        search.setText("")
        assertEquals("3 tracks", tracks.text)

        val list = view.findViewById<RecyclerView>(R.id.rv_my_musics)
        waitUntil("the rows laid out") { rowTitled(list, "apple tree") != null }
        rowTitled(list, "apple tree")!!.performClick()
        fragment.onOptionsItemSelected(RoboMenuItem(R.id.action_select))
        waitUntil("the selection stored") {
            // The selection is stored as the id string 12.
            runBlocking { service.settingRepository.getSelectedSongIds.first() } == listOf("12")
        }
        assertEquals(listOf("apple tree"), vm.selectedMusics.value?.map { it.title })

        // The music service turns the stored selection into its playlist; a program start plays it.
        waitUntil("the selection prepared") { service.contentResolverMusicSource.songs.size == 1 && service.exoPlayer.playbackState == Player.STATE_READY }
        vm.playPause()
        waitUntil("the song playing") { service.exoPlayer.isPlaying }
        // The played uri is built from the song's id.
        assertEquals("content://media/external/audio/media/12", service.exoPlayer.currentMediaItem?.playbackProperties?.uri.toString())
    }

    @Test
    fun leavingTheScreenBeforeItsSongsLoadThrowsNothing() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        shadowOf(app).declareComponentUnbindable(ComponentName(app, MusicService::class.java))
        shadowOf(app).declareComponentUnbindable(ComponentName(app, SoundEffectService::class.java))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val nav = activity.findNavController(R.id.nav_host_fragment)
        val fragments = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        nav.navigate(R.id.action_navigation_player_to_myMusicListFragment)
        // Executing pending transactions applies the navigation right away, without running posted
        // looper work, so the screen is left before its songs load.
        fragments.executePendingTransactions()
        nav.navigateUp()
        fragments.executePendingTransactions()
        // a coroutine's failure goes to the thread's handler, not out of the looper
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        val thrown = mutableListOf<Throwable>()
        // Collects anything thrown while the looper runs. The original handler is put back in
        // finally, even if idling throws.
        thread.setUncaughtExceptionHandler { _, e -> thrown += e }
        try {
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            thread.uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), thrown)
    }

    /**
     * Only laid-out children are searched, so the result is null until the row has been laid out.
     */
    private fun rowTitled(list: RecyclerView, title: String): View? = (0 until list.childCount)
        .map { list.getChildAt(it) }
        .firstOrNull { it.findViewById<TextView>(R.id.tv_song_name)?.text == title }
}
