/*
 * Reduces each Preferences snapshot to the selected color matrix id for the downstream collector.
 */
package com.qualenor.app.data.repositories

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedColorMatrixIdFlowCollector(
    private val collector: FlowCollector<Int>,
    @Suppress("UNUSED_PARAMETER")
    private val flow: SelectedColorMatrixIdFlow
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key falls back to DEFAULT_COLOR_MATRIX_ID, so every snapshot emits exactly one
        // id.
        val colorMatrixId = value[SettingRepository.SELECTED_COLOR_MATRIX_ID] ?: SettingRepository.DEFAULT_COLOR_MATRIX_ID
        collector.emit(colorMatrixId)
    }
}
