/*
 * Forwards SELECTED_SOUND_EFFECT_ID from each snapshot and emits 1 whenever that key is missing,
 * so downstream always receives an Int.
 */
package com.qualenor.app.data.repositories

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class SoundEffectIdFlowCollector(private val collector: FlowCollector<Int>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val result: Int = value[SettingRepository.SELECTED_SOUND_EFFECT_ID] ?: 1
        collector.emit(result)
    }
}
