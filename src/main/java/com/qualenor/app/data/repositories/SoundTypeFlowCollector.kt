/*
 * Reduces each Preferences snapshot to the sound type Int for the downstream collector.
 */
package com.qualenor.app.data.repositories

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class SoundTypeFlowCollector(
    private val collector: FlowCollector<Int>,
    @Suppress("UNUSED_PARAMETER")
    private val flow: SoundTypeFlow
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key falls back to DEFAULT_SOUND_TYPE, so every snapshot emits exactly one
        // value.
        val soundType = value[SettingRepository.SOUND_TYPE] ?: SettingRepository.DEFAULT_SOUND_TYPE
        collector.emit(soundType)
    }
}
