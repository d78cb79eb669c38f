/*
 * Turns the preferences stream into a Boolean music flag. Every collect starts a new upstream
 * collection through MusicEnabledFlowCollector, and repeated values are not filtered out.
 */
package com.qualenor.app.data.repositories

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MusicEnabledFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(MusicEnabledFlowCollector(collector))
    }
}
