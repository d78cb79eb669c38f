/*
 * Drives MainActivity's colour-matrix screen under Robolectric. The activity is built lazily, with
 * both media-browser services unbindable, and every view is reached by polling through waitUntil,
 * which advances the main looper and sleeps so background database work can finish. One test taps
 * a preset and checks that the player's label follows it. Another builds two custom colours with
 * the channel buttons and reads row 5 back on a worker thread. The last checks that a cleared
 * ColorMatrixViewModel is let go.
 */
package com.qualenor.app.colormatrix

import android.content.ComponentName
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.qualenor.app.R
import com.qualenor.app.clearedViewModel
import com.qualenor.app.isLetGo
import com.qualenor.app.data.QualenorDatabase
import com.qualenor.app.data.model.ColorMatrix
import com.qualenor.app.services.MusicService
import com.qualenor.app.services.SoundEffectService
import com.qualenor.app.ui.MainActivity
import com.qualenor.app.ui.colormatrix.ColorMatrixViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class ColorMatrixTest {

    /**
     * Built on first access. The two unbindable declarations come before buildActivity so they are
     * in place for anything the activity binds while it is set up.
     */
    private val activity by lazy {
        // Robolectric runs no bound services: the media browsers' connections fail.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).declareComponentUnbindable(ComponentName(app, MusicService::class.java))
        shadowOf(app).declareComponentUnbindable(ComponentName(app, SoundEffectService::class.java))
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Each round advances the looper clock by 20 ms and then checks, so the first check already
     * sees one step of work. It runs at most 400 rounds, about 8 s of looper time and 10 s of
     * sleeping, and fails the test naming what when the condition never holds.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(25)
        }
        fail("timed out waiting for $what")
    }

    /** Clicks a view once its binding has given it its click handler. */
    private fun click(view: () -> View?) {
        // Polling for hasOnClickListeners avoids clicking a view that exists but has no handler
        // yet, since such a click would do nothing.
        waitUntil("a clickable view") { view()?.hasOnClickListeners() == true }
        view()!!.performClick()
    }

    private fun openColorList(): RecyclerView {
        click { activity.findViewById(R.id.cl_color_matrix_container) }
        val list = { activity.findViewById<RecyclerView>(R.id.rv_colors) }
        // Elvis binds tighter than >=, so a missing list counts as 0 rows. Row 1 must also have
        // its click handler, as the first test clicks it.
        waitUntil("the colour matrices") { list()?.childCount ?: 0 >= 5 && list().getChildAt(1).hasOnClickListeners() }
        return list()
    }

    private fun storedCustomColor(): ColorMatrix {
        var row: ColorMatrix? = null
        // Room rejects queries on the main thread, so the read runs on a fresh thread. Joining it
        // makes the assigned row visible here. Row 5 is the only custom matrix, as
        // DataDatabaseTest checks.
        thread { row = QualenorDatabase.getDatabase(activity).colorMatrixDao().getColorMatrix(5) }.join()
        return row!!
    }

    private fun channelGroup(id: Int) = activity.findViewById<LinearLayout>(id)

    /** From the colour list: +, each channel's + (child 1) or - (child 3) past its end, select. */
    private fun saveCustomColor(red: Boolean, green: Boolean, blue: Boolean) {
        click { activity.findViewById(R.id.fab_add_color) }
        val groups = listOf(R.id.ll_red_color_group, R.id.ll_green_color_group, R.id.ll_blue_color_group)
        for ((group, up) in groups.zip(listOf(red, green, blue))) {
            // The first press waits for the binding, and seven more follow with the looper idled
            // between them. These eight presses per channel push it to its end, 7 or 0, whatever
            // value it started at.
            click { channelGroup(group)?.getChildAt(if (up) 1 else 3) }
            repeat(7) {
                shadowOf(Looper.getMainLooper()).idle()
                channelGroup(group).getChildAt(if (up) 1 else 3).performClick()
            }
        }
        // Example: red=false, green=true, blue=true expects the three value labels, child 2 of
        // each group, to read 0, 7, 7. Select is pressed only once they do.
        val expected = listOf(red, green, blue).map { if (it) "7" else "0" }
        waitUntil("the channel values $expected") {
            groups.map { (channelGroup(it).getChildAt(2) as TextView).text.toString() } == expected
        }
        shadowOf(activity).clickMenuItem(R.id.action_color_matrix_select)
    }

    @Test
    fun tappingAPresetSelectsItAndThePlayerShowsIt() {
        waitUntil("the selected colour matrix") {
            activity.findViewById<TextView>(R.id.tv_color_matrix_value)?.text?.isNotEmpty() == true
        }
        val before = activity.findViewById<TextView>(R.id.tv_color_matrix_value).text.toString()

        val list = openColorList()
        val background = { i: Int -> (list.getChildAt(i).background as ColorDrawable).color }
        waitUntil("the selected row marked") {
            background(0) == activity.getColor(R.color.not_quite_white) && background(1) == activity.getColor(R.color.vulcan)
        }
        val row = list.getChildAt(1)
        val name = row.findViewById<TextView>(R.id.tv_color_name).text.toString()
        assertNotEquals(before, name)
        row.performClick()

        waitUntil("the player showing $name") {
            activity.findViewById<TextView>(R.id.tv_color_matrix_value)?.text?.toString() == name
        }
    }

    @Test
    fun aSecondCustomColourReplacesTheFirst() {
        openColorList()
        saveCustomColor(red = false, green = true, blue = true)
        waitUntil("the first custom colour stored") { storedCustomColor().color == "#ff00ffff" }

        saveCustomColor(red = true, green = false, blue = false)
        waitUntil("the second custom colour stored") { storedCustomColor().color == "#ffff0000" }
        assertEquals("Custom", storedCustomColor().name)
    }

    @Test
    fun aClearedViewModelIsLetGo() {
        assertTrue(clearedViewModel(activity, ColorMatrixViewModel::class.java).isLetGo())
    }
}
