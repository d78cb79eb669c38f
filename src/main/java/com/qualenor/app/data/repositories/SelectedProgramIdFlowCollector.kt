/*
 * Reduces each Preferences snapshot to the selected program id for the downstream collector.
 */
package com.qualenor.app.data.repositories

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedProgramIdFlowCollector(
    private val collector: FlowCollector<Int>,
    @Suppress("UNUSED_PARAMETER")
    private val flow: SelectedProgramIdFlow
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key falls back to DEFAULT_PROGRAM_ID, so every snapshot emits exactly one id.
        val programId = value[SettingRepository.SELECTED_PROGRAM_ID] ?: SettingRepository.DEFAULT_PROGRAM_ID
        collector.emit(programId)
    }
}
