/*
 * Exposes the chosen sound effect id as an Int flow. Each collect subscribes to the preferences
 * upstream through SoundEffectIdFlowCollector.
 */
package com.qualenor.app.data.repositories

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SoundEffectIdFlow(private val upstream: Flow<Preferences>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(SoundEffectIdFlowCollector(collector))
    }
}
