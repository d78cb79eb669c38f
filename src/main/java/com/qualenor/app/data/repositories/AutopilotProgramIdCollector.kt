/*
 * Turns each Preferences snapshot into the stored autopilot program id and passes it on to the
 * downstream collector.
 */
package com.qualenor.app.data.repositories

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class AutopilotProgramIdCollector(private val collector: FlowCollector<Int>, private val outer: AutopilotProgramIdFlow) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key yields DEFAULT_AUTOPILOT_PROGRAM_ID, so the downstream collector never
        // receives null.
        collector.emit(value.get(SettingRepository.AUTOPILOT_PROGRAM_ID) ?: SettingRepository.DEFAULT_AUTOPILOT_PROGRAM_ID)
    }
}
