/*
 * Emits the sound effect volume from each Preferences snapshot as an Int.
 */
package com.qualenor.app.data.repositories

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class SoundEffectVolumeCollector(private val collector: FlowCollector<Int>, private val outer: SoundEffectVolumeFlow) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Falls back to DEFAULT_SOUND_EFFECTS_VOLUME when SOUND_EFFECT_VOLUME has no stored value.
        collector.emit(value.get(SettingRepository.SOUND_EFFECT_VOLUME) ?: SettingRepository.DEFAULT_SOUND_EFFECTS_VOLUME)
    }
}
