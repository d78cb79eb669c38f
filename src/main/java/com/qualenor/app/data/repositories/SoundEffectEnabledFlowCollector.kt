/*
 * Emits IS_SOUND_EFFECT_ENABLED for each preferences snapshot and defaults to true when the key is
 * absent, like the music flag, so sound effects stay on until disabled.
 */
package com.qualenor.app.data.repositories

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class SoundEffectEnabledFlowCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val result: Boolean = value[SettingRepository.IS_SOUND_EFFECT_ENABLED] ?: true
        collector.emit(result)
    }
}
