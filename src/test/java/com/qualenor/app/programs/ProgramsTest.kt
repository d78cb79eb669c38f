/*
 * Drives MainActivity under Robolectric through the program screens: the player's selector opens
 * the program list, a row opens a program's details and starts it on the player, and the autopilot
 * menu adds a new program. setUp resets the database singleton, makes both media services
 * unbindable, builds the activity and waits until the view model's programList has filled, and
 * every test reads that list as its expected data. Time moves only through waitUntil, which idles
 * the main looper and also sleeps so that background work can finish. The rows helper binds every
 * adapter position into a fresh holder, so rows scrolled off screen are checked too.
 */
package com.qualenor.app.programs

import android.content.ComponentName
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.qualenor.app.R
import com.qualenor.app.data.QualenorDatabase
import com.qualenor.app.data.repositories.ProgramDataRepository
import com.qualenor.app.services.MusicService
import com.qualenor.app.services.SoundEffectService
import com.qualenor.app.ui.MainActivity
import com.qualenor.app.ui.MainActivityViewModel
import com.qualenor.app.util.Command
import com.qualenor.app.util.GraphDataGenerator
import com.qualenor.app.widget.DetailLineChart
import java.time.Duration
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Player → program list → details / autopilot, through the real MainActivity and its Hilt graph. */
@RunWith(RobolectricTestRunner::class)
class ProgramsTest {
    /**
     * Rebuilt in setUp for every test, so no navigation state carries over from one test to the
     * next.
     */
    private lateinit var activity: MainActivity
    /**
     * Taken from the activity's ViewModelProvider, so the test reads and sets the same
     * activity-scoped instance that the activity's provider hands out.
     */
    private lateinit var vm: MainActivityViewModel

    @Before
    fun setUp() {
        // getDatabase keeps one instance per process; this test's app copies the shipped one again.
        QualenorDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        // no music or sound-effect service to bind here
        val app = RuntimeEnvironment.getApplication()
        // Declared before the activity is built, so any bind attempted while it is set up already
        // sees these components as unbindable.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, MusicService::class.java))
        shadowOf(app).declareComponentUnbindable(ComponentName(app, SoundEffectService::class.java))
        // setup() moves the activity through create, start and resume, so its views and nav host
        // exist once this returns.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        vm = ViewModelProvider(activity)[MainActivityViewModel::class.java]
        // The empty observer keeps programList active for the whole test, so a source that loads
        // only while it is observed still delivers a value that setUp and the tests can read.
        vm.programList.observeForever { }
        waitUntil("the shipped programs") { vm.programList.value.orEmpty().isNotEmpty() }
    }

    /**
     * Each of the 300 rounds idles 20 ms of main-looper time before checking, so the check always
     * sees the posted work already run. It then sleeps 10 ms of real time so that threads off the
     * looper can progress. A test fails after about 6 s of looper time and 3 s of sleep.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    /**
     * Returns null when the nav controller has no current destination.
     */
    private fun destination() = activity.findNavController(R.id.nav_host_fragment).currentDestination?.id

    /**
     * Tapping the player's selector opens the list. The wait ends once at least one row is laid
     * out, and the RecyclerView is looked up again afterwards because it exists only after
     * navigation.
     */
    private fun openList(): RecyclerView {
        activity.findViewById<View>(R.id.ll_program_selector).performClick()
        waitUntil("the program list") { (activity.findViewById<RecyclerView>(R.id.rv_programs)?.childCount ?: 0) > 0 }
        return activity.findViewById(R.id.rv_programs)
    }

    /** Every row of the list as the adapter binds it: a header's title or the row's view. */
    private fun rows(rv: RecyclerView): List<Any> {
        // Holders are created and bound directly rather than through layout, so the result covers
        // every position, visible or not, and none of these holders is attached to rv.
        val adapter = rv.adapter!!
        return (0 until adapter.itemCount).map { i ->
            val holder = adapter.createViewHolder(rv, adapter.getItemViewType(i))
            adapter.bindViewHolder(holder, i)
            // A header row is recognised by having header_title and is returned as its title
            // string. Any other row is returned as its bound view.
            holder.itemView.findViewById<TextView>(R.id.header_title)?.text?.toString() ?: holder.itemView
        }
    }

    /**
     * Expects the view to hold a TextView with that id; a missing id throws instead of returning
     * null.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun listShowsFavoritesThenAllProgramsEachWithItsChart() {
        // The check that follows needs at least one favorite and one non-favorite, or the two
        // sections could not be told apart.
        val programs = vm.programList.value!!
        val favorites = programs.filter { it.favorite }
        assertTrue(favorites.isNotEmpty() && favorites.size < programs.size)
        // A non-favorite appears only once in the list (under All programs), so exactly one row
        // should show the playing mark.
        val selected = programs.first { !it.favorite }
        vm.setSelectedProgram(selected)

        val rv = openList()
        // Rows are re-bound inside the wait because the charts fill asynchronously and every call
        // produces new views.
        var rows = rows(rv)
        waitUntil("the charts") {
            rows = rows(rv)
            vm.selectedProgram.value == selected &&
                rows.filterIsInstance<View>().all { (it.findViewById<LineChart>(R.id.program_chart).data?.entryCount ?: 0) > 0 }
        }
        // Favorites are listed twice. For programs A (favorite), B and C, the expected rows are
        // Favorites, A, All programs, A, B, C.
        assertEquals(listOf("Favorites") + favorites.map { it.name } + "All programs" + programs.map { it.name },
            rows.map { if (it is View) it.text(R.id.tv_program_name) else it })
        val items = rows.filterIsInstance<View>()
        // Mirrors the order of the item views: the favorites section first, then every program.
        val listed = favorites + programs
        assertEquals(listed.map { it.getFormattedId() }, items.map { it.text(R.id.tv_player_program_id) })
        assertEquals(listed.map { it.favorite }, items.map { it.findViewById<View>(R.id.ic_program_like).visibility == View.VISIBLE })
        // the "playing" mark only on the selected program's row
        assertEquals(listed.map { it == selected }, items.map { it.findViewById<View>(R.id.tv_playing).visibility == View.VISIBLE })

        // scrolled down, the section's header is pinned over the list; scrolled back to the top from code, it is let go
        val header = rv.parent as ViewGroup
        rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        waitUntil("the header pinned") { header.childCount == 2 }
        rv.scrollToPosition(0)
        waitUntil("the header let go") { header.childCount == 1 }
    }

    @Test
    fun tappingAProgramOpensItsDetailsAndStartPlaysItOnThePlayer() {
        val rv = openList()
        // The first laid-out child that has a program name skips the header rows.
        val row = (0 until rv.childCount).map { rv.getChildAt(it) }.first { it.findViewById<View>(R.id.tv_program_name) != null }
        // The program is matched by name, which takes the first program carrying that name.
        val program = vm.programList.value!!.first { it.name == row.text(R.id.tv_program_name) }
        row.performClick()
        waitUntil("the details") { destination() == R.id.programDetailsFragment }
        val chart = activity.findViewById<DetailLineChart>(R.id.line_chart)
        // Waiting for entries makes sure the chart is laid out and has data before it is drawn
        // below.
        waitUntil("the details chart") { (chart.data?.entryCount ?: 0) > 0 }

        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        // The title is looked for among the toolbar's direct TextView children.
        assertTrue((0 until toolbar.childCount).any { (toolbar.getChildAt(it) as? TextView)?.text == program.name })
        // sessionLength is read as minutes. For example, 90 gives 01:30:00, compared against the
        // three text views joined with colons.
        val minutes = program.sessionLength!!.toInt()
        assertEquals("%02d:%02d:00".format(minutes / 60, minutes % 60),
            listOf(R.id.tv_hours, R.id.tv_minutes, R.id.tv_seconds).joinToString(":") { activity.findViewById<TextView>(it).text })

        // the five zones are drawn first, bottom to top, then the program's line; labels at the given positions
        val drawn = mutableListOf<Any>()
        // The canvas records only drawRect colors and drawPath calls and ignores every other draw.
        // It is sized to the chart so that drawing has a real area.
        chart.draw(object : Canvas(Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888)) {
            override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) { drawn += paint.color }
            override fun drawPath(path: Path, paint: Paint) { drawn += "line" }
        })
        // Any extra rectangle or path, or a different order, breaks this equality.
        assertEquals(listOf(R.color.delta, R.color.theta, R.color.alpha, R.color.beta, R.color.gamma)
            .map { ContextCompat.getColor(activity, it) } + "line", drawn)
        // The left axis must carry exactly these label positions, 7.8 included among the whole
        // numbers.
        assertEquals(listOf(1f, 3f, 5f, 7.8f, 10f, 15f, 20f, 25f, 30f, 35f, 40f), chart.axisLeft.mEntries.toList())
        // The formatter must keep the decimal for 7.8 rather than rounding it to a whole number.
        assertEquals("7.8", chart.axisLeft.valueFormatter.getAxisLabel(7.8f, chart.axisLeft))

        // Depth-first search that returns the first Button met in pre-order under the given view.
        fun find(view: View): Button? = view as? Button
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The first Button found under the nav host is taken as the details screen's start
        // control.
        find(activity.findViewById(R.id.nav_host_fragment))!!.performClick()
        // All three must hold at once: on the player, with this program selected and starting.
        waitUntil("the player with the program starting") {
            destination() == R.id.navigation_player && vm.selectedProgram.value == program && vm.isStarting.value == true
        }
        waitUntil("the player showing it") { activity.findViewById<TextView>(R.id.text_program_name).text == program.name }
    }

    @Test
    fun autopilotCreatesAThirtyMinuteProgramOfTheChosenTypeInSlot101() {
        openList()
        // The autopilot entry is reached through the options menu while the program list is shown.
        shadowOf(activity).clickMenuItem(R.id.action_add_autopilot)
        waitUntil("the autopilot screen") { destination() == R.id.autoPilotFragment }
        val types = activity.findViewById<RecyclerView>(R.id.rv_autopilot_types)
        waitUntil("the types") { types.childCount == 5 }
        // The third of the five types must be Alpha; it is the one chosen.
        assertEquals("Alpha", types.getChildAt(2).text(R.id.tv_autopilot_type_name))
        types.getChildAt(2).performClick()
        // Lets the type click settle before the create action reads the choice.
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(activity).clickMenuItem(R.id.action_create_autopilot)

        // The autopilot program is expected to be given id 101.
        waitUntil("the new program") { vm.programList.value.orEmpty().any { it.id == 101 } }
        assertEquals(R.id.programsListFragment, destination())
        val program = vm.programList.value!!.first { it.id == 101 }
        // sessionLength is compared as the string "30", and autoPilot must be true.
        assertEquals(listOf("AP1 - Alpha", "30", true), listOf(program.name, program.sessionLength, program.autoPilot))

        var steps = emptyList<com.qualenor.app.data.model.ProgramData>()
        var graph: com.qualenor.app.util.GraphData? = null
        // The repository reads run on their own thread and are joined before the asserts. join
        // also makes the values written to steps and graph visible here.
        thread {
            runBlocking {
                val data = ProgramDataRepository(QualenorDatabase.getDatabase(activity).programDataDao())
                steps = data.getProgramData(101)
                graph = GraphDataGenerator(activity, data).getGraphData(101)
            }
        }.join()
        // Steps must be numbered 1 to n with no gap or repeat.
        assertEquals((1..steps.size).toList(), steps.map { it.step })
        assertEquals("fc1e", steps.first().command)
        // The last step must be a FADE_TO_END command.
        assertEquals(Command.FADE_TO_END.type, steps.last().commandType)
        // 30 minutes: the runtime, and the delays adding up to 1800 s up to the last frequency
        assertEquals(30, graph!!.runtime)
        assertEquals(1800, graph!!.frequencies.last().first)

        // After creation the activity is back on the program list, so its RecyclerView is looked
        // up again.
        val newList = activity.findViewById<RecyclerView>(R.id.rv_programs)
        waitUntil("the new program listed") {
            // Rows are re-bound on every check until the new program's row shows up.
            rows(newList).any { it is View && it.text(R.id.tv_program_name) == "AP1 - Alpha" }
        }
    }
}
