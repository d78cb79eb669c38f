package com.qualenor.app.data.repositories

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * SelectedProgramIdFlow
 *
 * Maps the full Preferences object to just the selectedProgramId.
 */
internal class SelectedProgramIdFlow(private val upstream: Flow<Preferences>) : Flow<Int> {
    /**
     * One program id is emitted per upstream update, and it repeats when other keys change.
     */
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(SelectedProgramIdFlowCollector(collector, this))
    }
}
