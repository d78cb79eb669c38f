/*
 * Extracts the raw FREQUENCY integer from each Preferences snapshot and forwards it downstream.
 */
package com.qualenor.app.data.repositories

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class FrequencyCollector(private val collector: FlowCollector<Int>, private val outer: FrequencyFlow) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key falls back to DEFAULT_FREQUENCY, and no range check is applied here.
        collector.emit(value.get(SettingRepository.FREQUENCY) ?: SettingRepository.DEFAULT_FREQUENCY)
    }
}
