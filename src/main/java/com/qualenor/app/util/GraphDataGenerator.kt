/*
 * Turns a program's stored command list into chart data, using two JSON lookup tables read from
 * assets at construction. getGraphData returns a cached result or runs parseData, which steps
 * through the commands in order with a millisecond clock and records frequency and phase points at
 * the clock's current value. A program whose commands yield no runtime or no frequency point is
 * never cached, so getGraphData then returns null.
 */
package com.qualenor.app.util

import android.content.Context
import com.qualenor.app.data.repositories.ProgramDataRepository
import org.json.JSONObject
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

class GraphDataGenerator(context: Context, private val programDataRepository: ProgramDataRepository) {
    /**
     * Results are cached per program id. A program that fails to parse stores nothing, so it is
     * parsed again on each request. Loads on several threads at once fill it.
     */
    private val graphData: MutableMap<Int, GraphData> = ConcurrentHashMap()
    /**
     * Stays null when the asset loader returns null; then the first delay or frequency command
     * ends parsing.
     */
    private var freqCommandTable: JSONObject? = null
    private var delayTable: JSONObject? = null

    init {
        getJsonDataFromAsset(context, "frequency/freqCommandTable.json")?.let { freqCommandTable = JSONObject(it)}
        getJsonDataFromAsset(context, "frequency/delayTable.json")?.let { delayTable = JSONObject(it) }
    }

    /**
     * With refresh set, a failed reparse leaves any earlier cached entry in place, and that entry
     * is returned.
     */
    suspend fun getGraphData(programId: Int, refresh: Boolean = false): GraphData? {
        // Если refresh == true генерируем новые данные
        if (refresh || !graphData.containsKey(programId)) {
            parseData(programId)
        }

        return graphData[programId]
    }

    private suspend fun parseData(programId: Int) {
        val programData = programDataRepository.getProgramData(programId)
        val frequencies = mutableListOf<Pair<Int, Double>>()
        val phases = mutableListOf<Pair<Int, Int>>()

        var currentFreq = 0.0
        var currentTimeMS = 0
        var runtime = 0
        var drawingRampFreq = false

        for (command in programData) {

            when(command.commandType) {
                // Runtime and phase payloads are hex after the prefix, so a payload of 1E gives
                // 30.
                Command.RUNTIME.type -> runtime = parseCommand(command.command, Command.RUNTIME.prefix)
                Command.DELAY.type -> {
                    val timeName = command.command.removePrefix(Command.DELAY.prefix).uppercase(Locale.getDefault())
                    // Неизвестная задержка прерывает разбор
                    if (delayTable?.has(timeName) != true) break
                    delayTable?.getString(timeName)?.let {
                        currentTimeMS += it.toInt()
                        // During a ramp, delays advance the clock without adding points: set 10 at
                        // 0, ramp, a delay worth 500, then set 20 gives only (0,10) and (500,20).
                        if (!drawingRampFreq) frequencies.add(Pair(currentTimeMS, currentFreq))
                    }
                }
                Command.SET_PHASE.type -> phases.add(Pair(currentTimeMS, parseCommand(command.command, Command.SET_PHASE.prefix)))
                Command.SET_FREQ.type -> {
                    val freqName = command.command.removePrefix(Command.SET_FREQ.prefix).lowercase()
                    // Неизвестная частота прерывает разбор
                    if (freqCommandTable?.has(freqName) != true) break
                    // Each table entry is an object whose frequency field becomes the current
                    // frequency.
                    currentFreq = freqCommandTable?.get(freqName).let { freq -> (freq as JSONObject).getDouble("frequency")}
                    frequencies.add(Pair(currentTimeMS, currentFreq))
                    drawingRampFreq = false
                }
                Command.FREQ_RAMP_SLOW.type, Command.FREQ_RAMP_HIGH.type -> drawingRampFreq = true
                Command.FADE_TO_END.type -> break
            }
        }

        // Проверка имеем ли достаточно данных для отрисовки графика
        if (runtime == 0 || frequencies.isEmpty()) return

        // Replaces any earlier entry for this program.
        graphData[programId] = GraphData(runtime, frequencies, phases)
    }

    // Удаляет префикс и переводит в Int из HEX
    private fun parseCommand(command: String, prefix: String): Int = command.removePrefix(prefix).toInt(16)
}
