/*
 * Exercises QualenorDatabase through its DAOs, and AutopilotProgram on top of them, against the
 * shipped database. Before each test the cached instance is cleared by reflection so getDatabase
 * copies the asset afresh. Every query goes through io, which runs it on a new thread and rethrows
 * any failure on the test thread. The tests check the shipped programs' step scripts, the insert,
 * update and delete rules, and autopilot generation. The autopilot tests poll the database because
 * programs are saved in the background.
 */
package com.qualenor.app.data

import com.qualenor.app.data.model.ColorMatrix
import com.qualenor.app.data.model.Program
import com.qualenor.app.data.model.ProgramData
import com.qualenor.app.data.model.Sound
import com.qualenor.app.data.repositories.ProgramDataRepository
import com.qualenor.app.data.repositories.ProgramRepository
import com.qualenor.app.data.repositories.SettingRepository
import com.qualenor.app.util.AutopilotProgram
import com.qualenor.app.util.AutopilotType
import com.qualenor.app.util.Command
import com.qualenor.app.util.CommandsParser
import com.qualenor.app.util.Phases
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class DataDatabaseTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun copyTheShippedDatabaseAgain() {
        // getDatabase keeps one instance per process; dropping it makes this test's app copy the asset.
        QualenorDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    /** Room refuses blocking queries on the main thread, which is the test thread here. */
    private fun <T> io(block: suspend (QualenorDatabase) -> T): T {
        // runCatching carries an exception or failed assertion back across the thread, so
        // getOrThrow reports it on the test thread instead of losing it on the worker.
        var result: Result<T>? = null
        thread { result = runCatching { runBlocking { block(QualenorDatabase.getDatabase(app)) } } }.join()
        return result!!.getOrThrow()
    }

    @Test
    fun shippedProgramsPlayFromRuntimeToFadeAndSoundsAndColourMatricesAreThere() = io { db ->
        val parser = CommandsParser(app)
        val programs = db.programDao().getAll()
        // There are five shipped programs with ids 1 to 5, at least two are favourites, and none
        // is an autopilot program.
        assertEquals(listOf(1, 2, 3, 4, 5), programs.map { it.id })
        assertTrue(programs.count { it.favorite } >= 2 && programs.none { it.autoPilot })
        for (program in programs) {
            val steps = db.programDataDao().getProgramData(program.id)
            assertEquals(Command.RUNTIME.type, steps.first().commandType)
            // Example: a program with sessionLength 30 must open with a runtime step decoding to
            // 30, and its delay steps must sum to 1800 seconds.
            val runtime = parser.getRuntime(steps.first().command)
            assertEquals(program.sessionLength!!.toInt(), runtime)
            assertEquals(runtime * 60, steps.filter { it.commandType == Command.DELAY.type }.sumOf { parser.getDelay(it.command) })
            // The player fades on the delay that follows fadeToEnd, and nothing comes after it.
            assertEquals(listOf(Command.FADE_TO_END.type), steps.map { it.commandType }.filter { it != Command.DELAY.type }.takeLast(1))
            assertEquals(Command.DELAY.type, steps.last().commandType)
            for (step in steps) when (step.commandType) {
                Command.SET_FREQ.type -> assertTrue(parser.getFreq(step.command) in 0.5..40.0)
                Command.SET_PHASE.type -> assertTrue(parser.getPhase(step.command) < Phases.values().size)
                Command.SET_PITCH.type -> assertEquals(parser.getPitchFreqFromIndex(parser.getPitchIndex(step.command)), parser.getPitchFreq(step.command), 1e-9)
                Command.SET_INTENSITY.type -> assertTrue(parser.getIntensity(step.command) in 0..100)
                Command.SET_TONE.type -> assertTrue(parser.getTone(step.command) in listOf(0, 3))
                Command.SET_COLOR.type -> assertTrue(step.command.removePrefix(Command.SET_COLOR.prefix).all { it in '0'..'7' })
            }
        }
        assertEquals(listOf("None", "Rain", "Waves", "Forest", "Wind"), (0..4).map { db.soundDao().getSound(it).name })
        assertEquals(listOf(false, false, false, false, true), (1..5).map { db.colorMatrixDao().getColorMatrix(it).isCustom() })
        assertEquals("fc2f0700", db.colorMatrixDao().getColorMatrix(1).getColorCommand(2.0))
    }

    @Test
    fun rowsAreAddedUpdatedAndDeletedAndAutopilotProgramsListed() = io { db ->
        val programDao = db.programDao()
        // Id 101 is free in the shipped data, so this row is stored and becomes the only autopilot
        // program.
        programDao.addProgram(Program(101, "AP1 - Theta", sessionLength = "30", autoPilot = true))
        // IGNORE keeps the stored row when the id is taken, and the rest of a list is still added.
        programDao.addProgram(Program(1, "Other"))
        // Program 2's favourite flag is set to false through updateProgram and read back through
        // getAll.
        programDao.updateProgram(programDao.getProgram(2).copy(favorite = false))
        assertEquals(listOf(101), programDao.getAutoPilotPrograms().first().map { it.id })
        assertEquals("Relaxation", programDao.getProgram(1).name)
        assertEquals(false, programDao.getAll().first { it.id == 2 }.favorite)
        // Sounds keep stored rows the same way: ids 1 and 2 still read Rain and Waves, and only
        // the new id 5 gets Birds.
        db.soundDao().addSound(Sound(1, "Other", "other"))
        db.soundDao().addSounds(listOf(Sound(2, "Other", "other"), Sound(5, "Birds", "birds")))
        assertEquals(listOf("Rain", "Waves", "Birds"), listOf(1, 2, 5).map { db.soundDao().getSound(it).name })
        programDao.deleteProgramById(101)
        // After the delete, neither getAll nor the autopilot flow lists id 101.
        assertTrue(programDao.getAll().none { it.id == 101 } && programDao.getAutoPilotPrograms().first().isEmpty())

        // Id 0 lets the database pick the key, so new steps never replace each other.
        val dataDao = db.programDataDao()
        dataDao.addData(listOf(ProgramData(0, 101, 1, "fc1e", "runTime"), ProgramData(0, 101, 2, "fc4a", "delay")))
        // Both steps are kept, read back in step order.
        assertEquals(listOf(1, 2), dataDao.getProgramData(101).map { it.step })
        dataDao.deleteProgramData(101)
        // Deleting by program id removes only that program's steps, and program 1's shipped steps
        // remain.
        assertTrue(dataDao.getProgramData(101).isEmpty() && dataDao.getProgramData(1).isNotEmpty())

        // A ColorMatrix built from a colour string alone is written by updateColor to row 5, the
        // custom matrix.
        db.colorMatrixDao().updateColor(ColorMatrix("#ff00ff00"))
        assertEquals("#ff00ff00", db.colorMatrixDao().getColorMatrix(5).color)
    }

    @Test
    fun autopilotRotationReplacesTheOldestSlotAndKeepsTheBuiltInPrograms() {
        val parser = CommandsParser(app)
        val settings = SettingRepository(app, parser)
        val autopilot = io { db ->
            (101..110).forEach { db.programDao().addProgram(Program(it, "AP${it - 100} - Delta", autoPilot = true)) }
            AutopilotProgram(ProgramRepository(db.programDao()), ProgramDataRepository(db.programDataDao()), settings, parser)
        }
        autopilot.generateProgram(AutopilotType.ALPHA)
        // generateProgram returns before the program is saved, so the name is polled up to 200
        // times at 50 ms, about 10 s. If it never appears, the assertions below fail.
        for (attempt in 1..200) {
            if (io { db -> db.programDao().getAll().any { it.id == 101 && it.name == "AP1 - Alpha" } }) break
            Thread.sleep(50)
        }
        io { db ->
            assertEquals("AP1 - Alpha", db.programDao().getAll().first { it.id == 101 }.name)
            assertEquals(listOf(1, 2, 3, 4, 5), db.programDao().getAll().filter { !it.autoPilot }.map { it.id })
            assertTrue(db.programDataDao().getProgramData(1).isNotEmpty())
            assertEquals(102, settings.autoPilotProgramId.first())
            val steps = db.programDataDao().getProgramData(101)
            assertEquals("fc1e", steps.first().command)
            assertEquals(Command.FADE_TO_END.type, steps.last().commandType)
            steps.filter { it.commandType == Command.SET_FREQ.type }.forEach { assertTrue(parser.getFreq(it.command) in 0.5..40.0) }
        }
    }

    @Test
    fun autopilotProgramsAskedForInARowAreSavedWholeAndTheirRampsHeadForTheirTargets() {
        val parser = CommandsParser(app)
        val autopilot = io { db ->
            AutopilotProgram(ProgramRepository(db.programDao()), ProgramDataRepository(db.programDataDao()), SettingRepository(app, parser), parser)
        }
        // Each call comes before the previous program is saved; Delta is left out as it does not ramp back at the end.
        val types = List(10) { AutopilotType.values()[1 + it % 4] }
        types.forEach { autopilot.generateProgram(it) }
        for (attempt in 1..200) {
            // The loop polls until all ten autopilot programs are listed, with the same 10 s limit
            // as above.
            if (io { db -> db.programDao().getAutoPilotPrograms().first().size == types.size }) break
            Thread.sleep(50)
        }
        io { db ->
            assertEquals(types.mapIndexed { i, type -> "AP${i + 1} - ${type.type}" }, db.programDao().getAutoPilotPrograms().first().map { it.name })
            types.forEachIndexed { i, type ->
                val steps = db.programDataDao().getProgramData(101 + i)
                // Steps are numbered 1 to n without gaps or repeats.
                assertEquals((1..steps.size).toList(), steps.map { it.step })
                // freq(from) is the frequency of the first SET_FREQ step at or after index from,
                // so freq(at) is the frequency that follows ramp at.
                val freq = { from: Int -> parser.getFreq(steps.drop(from).first { it.commandType == Command.SET_FREQ.type }.command) }
                val ramps = steps.indices.filter { steps[it].commandType == Command.FREQ_RAMP_SLOW.type || steps[it].commandType == Command.FREQ_RAMP_HIGH.type }
                // The program starts on its initial frequency, which its final ramp returns to.
                assertEquals(freq(0), parser.getFreq(steps.last { it.commandType == Command.SET_FREQ.type }.command), 0.0)
                for (at in ramps) {
                    val from = parser.getFreq(steps[at - 1].command)
                    val to = freq(at)
                    // The last byte of a ramp command, read as a signed byte, must be positive
                    // exactly when the next frequency lies above the one set just before the ramp.
                    // Equal frequencies are exempt. Example: a last byte of 0xf6 reads as -10, so
                    // the next frequency must be lower.
                    assertTrue(from == to || (steps[at].command.takeLast(2).toInt(16).toByte() > 0) == (to > from))
                }
                // The stepped induction's ten 32 s ramps end on the type's target.
                if (parser.getDelay(steps[3].command) == 32) {
                    assertTrue(freq(ramps[9]) in type.targetFreqRange.first - 0.5..type.targetFreqRange.last + 0.5)
                }
            }
        }
    }
}
