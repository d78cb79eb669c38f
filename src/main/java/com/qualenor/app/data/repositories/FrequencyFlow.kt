/*
 * Flow<Int> of the raw frequency setting. Each collect wraps the downstream collector in a
 * FrequencyCollector and collects upstream.
 */
package com.qualenor.app.data.repositories

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class FrequencyFlow(private val upstream: Flow<Preferences>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(FrequencyCollector(collector, this))
    }
}
