/*
 * Works like FrequencyCollector, but converts the stored frequency integer to a String before
 * emitting. It does the conversion through the repository held by the outer FrequencyValueFlow.
 */
package com.qualenor.app.data.repositories

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class FrequencyValueCollector(private val collector: FlowCollector<String>, private val outer: FrequencyValueFlow) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // The default is substituted before conversion, so getFrequencyValueFromProgress always
        // receives a non-null Int.
        collector.emit(outer.repository.getFrequencyValueFromProgress(value.get(SettingRepository.FREQUENCY) ?: SettingRepository.DEFAULT_FREQUENCY))
    }
}
