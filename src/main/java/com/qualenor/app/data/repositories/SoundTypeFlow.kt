package com.qualenor.app.data.repositories

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * SoundTypeFlow
 *
 * Maps the full Preferences object to just the sound type.
 */
internal class SoundTypeFlow(private val upstream: Flow<Preferences>) : Flow<Int> {
    /**
     * Every Preferences update, including changes to other keys, is passed on as one sound type.
     */
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(SoundTypeFlowCollector(collector, this))
    }
}
