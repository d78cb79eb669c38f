package com.qualenor.app.data.repositories

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class PhaseFlowCollector(
    private val downstream: FlowCollector<Int>,
    private val parent: PhaseFlow
) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing PHASE key reads as 0, matching the reset() default.
        return downstream.emit(value[SettingRepository.PHASE] ?: 0)
    }
}
