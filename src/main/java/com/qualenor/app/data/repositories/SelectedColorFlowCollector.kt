/*
 * Forwards SELECTED_COLOR from each preferences snapshot and emits an empty string when the key is
 * absent, so collectors never receive null.
 */
package com.qualenor.app.data.repositories

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedColorFlowCollector(private val collector: FlowCollector<String>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val result: String = value[SettingRepository.SELECTED_COLOR] ?: ""
        collector.emit(result)
    }
}
