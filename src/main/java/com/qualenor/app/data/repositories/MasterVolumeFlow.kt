/*
 * Exposes the master volume as an Int flow. Each collect call subscribes to the preferences
 * upstream again and maps every snapshot through MasterVolumeFlowCollector.
 */
package com.qualenor.app.data.repositories

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MasterVolumeFlow(private val upstream: Flow<Preferences>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(MasterVolumeFlowCollector(collector))
    }
}
