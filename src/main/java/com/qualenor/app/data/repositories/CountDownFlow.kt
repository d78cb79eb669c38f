package com.qualenor.app.data.repositories

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * CountDownFlow
 *
 * Maps the full Preferences object to just the countdown duration.
 */
internal class CountDownFlow(private val upstream: Flow<Preferences>) : Flow<Int> {
    /**
     * Each collect starts its own upstream collection and emits once per Preferences update.
     */
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(CountDownFlowCollector(collector, this))
    }
}
