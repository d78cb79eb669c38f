/*
 * Reduces each Preferences snapshot to the intensity Int for the downstream collector.
 */
package com.qualenor.app.data.repositories

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class IntensityFlowCollector(
    private val collector: FlowCollector<Int>,
    @Suppress("UNUSED_PARAMETER")
    private val flow: IntensityFlow
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key falls back to DEFAULT_INTENSITY, so every snapshot emits exactly one
        // value.
        val intensity = value[SettingRepository.INTENSITY] ?: SettingRepository.DEFAULT_INTENSITY
        collector.emit(intensity)
    }
}
