/*
 * Turns each Preferences snapshot into a pitch string through parent.repository and passes it on
 * to downstream.
 */
package com.qualenor.app.data.repositories

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class PitchValueFlowCollector(
    private val downstream: FlowCollector<String>,
    private val parent: PitchValueFlow
) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing PITCH entry falls back to DEFAULT_PITCH before the conversion.
        return downstream.emit(
            parent.repository.getPitchFromProgress(value[SettingRepository.PITCH] ?: SettingRepository.DEFAULT_PITCH)
        )
    }
}
