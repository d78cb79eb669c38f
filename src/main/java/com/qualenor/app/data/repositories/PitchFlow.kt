/*
 * Two adapters over the same preferences flow. PitchFlow emits the raw pitch Int through
 * PitchCollector. PitchValueFlow emits Strings through PitchValueFlowCollector, passing itself and
 * with it its public repository.
 */
package com.qualenor.app.data.repositories

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class PitchFlow(private val upstream: Flow<Preferences>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(PitchCollector(collector, this))
    }
}

class PitchValueFlow(private val upstream: Flow<Preferences>, val repository: SettingRepository) :
    Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(PitchValueFlowCollector(collector, this))
    }
}
