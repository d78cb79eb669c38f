/*
 * Reads the binaural tones volume from each Preferences snapshot and emits it as an Int to the
 * wrapped collector.
 */
package com.qualenor.app.data.repositories

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class BinauralTonesVolumeCollector(private val collector: FlowCollector<Int>, private val outer: BinauralTonesVolumeFlow) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // When the key is unset, DEFAULT_BINAURAL_TONES_VOLUME is emitted instead.
        collector.emit(value.get(SettingRepository.BINAURAL_TONES_VOLUME) ?: SettingRepository.DEFAULT_BINAURAL_TONES_VOLUME)
    }
}
