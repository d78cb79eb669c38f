package com.qualenor.app.data.repositories

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * PhaseValueFlow
 *
 * Maps the full Preferences object to a phase name (String), derived from the
 * stored phase progress by the repository.
 */


internal class PhaseValueFlow(
    private val upstream: Flow<Preferences>,
    val repository: SettingRepository
) : Flow<String> {
    /**
     * Each collect starts its own upstream collection. The collector reads the repository through
     * this instance to turn progress into a phase name.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(PhaseValueFlowCollector(collector, this))
    }
}

/**
 * Emits the stored phase for every preferences snapshot, repeated values included.
 */
class PhaseFlow(private val upstream: Flow<Preferences>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(PhaseFlowCollector(collector, this))
    }
}
