/*
 * Maps the preferences stream to the selected color string. Each collect wraps the downstream
 * collector in SelectedColorFlowCollector and collects the upstream with it.
 */
package com.qualenor.app.data.repositories

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedColorFlow(private val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(SelectedColorFlowCollector(collector))
    }
}
