/*
 * Reads PITCH from each Preferences snapshot and emits the Int downstream, substituting
 * DEFAULT_PITCH when the key is missing.
 */
package com.qualenor.app.data.repositories

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class PitchCollector(private val collector: FlowCollector<Int>, private val outer: PitchFlow) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value.get(SettingRepository.PITCH) ?: SettingRepository.DEFAULT_PITCH)
    }
}
