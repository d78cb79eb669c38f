/*
 * Both collectors read the PHASE progress from each snapshot, defaulting to DEFAULT_PHASE; one
 * emits it raw, the other as a phase name.
 */
package com.qualenor.app.data.repositories

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class PhaseValueFlowCollector(
    private val collector: FlowCollector<String>,
    private val flow: PhaseValueFlow
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val progress = value[SettingRepository.PHASE] ?: SettingRepository.DEFAULT_PHASE
        // Conversion goes through the repository held by PhaseValueFlow, so each snapshot calls
        // getPhaseFromProgress once.
        val phase = flow.repository.getPhaseFromProgress(progress)
        collector.emit(phase)
    }
}

class PhaseFlowCollector(
    private val downstream: FlowCollector<Int>,
    private val parent: PhaseFlow
) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        return downstream.emit(value[SettingRepository.PHASE] ?: SettingRepository.DEFAULT_PHASE)
    }
}
