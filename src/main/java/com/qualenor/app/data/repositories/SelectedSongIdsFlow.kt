/*
 * Supplies the selected song ids as a list flow. Collecting it collects the preferences upstream
 * and lets SelectedSongIdsFlowCollector split each stored string.
 */
package com.qualenor.app.data.repositories

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedSongIdsFlow(private val upstream: Flow<Preferences>) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        upstream.collect(SelectedSongIdsFlowCollector(collector))
    }
}
