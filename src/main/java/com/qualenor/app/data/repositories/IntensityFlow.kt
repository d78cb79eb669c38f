package com.qualenor.app.data.repositories

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * IntensityFlow
 *
 * Maps the full Preferences object to just the intensity value.
 */
internal class IntensityFlow(private val upstream: Flow<Preferences>) : Flow<Int> {
    /**
     * Each collect opens its own upstream collection, and nothing is shared between collectors.
     */
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(IntensityFlowCollector(collector, this))
    }
}
