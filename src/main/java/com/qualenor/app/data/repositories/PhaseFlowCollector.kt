package com.qualenor.app.data.repositories

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class PhaseFlowCollector(
    private val collector: FlowCollector<String>,
    private val flow: PhaseFlow
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Unset progress counts as 0. The repository converts it to a phase name on every update.
        val progress = value[SettingRepository.PHASE] ?: 0
        val phase = flow.repository.getPhaseFromProgress(progress)
        collector.emit(phase)
    }
}
