/*
 * Exposes the autopilot program id as a Flow<Int>. Each collect starts its own upstream collection
 * through a new AutopilotProgramIdCollector.
 */
package com.qualenor.app.data.repositories

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class AutopilotProgramIdFlow(private val upstream: Flow<Preferences>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Suspends until upstream completes, and emits one Int for each Preferences value.
        upstream.collect(AutopilotProgramIdCollector(collector, this))
    }
}
