/*
 * Flow<Int> of the sound effect volume. Each collect routes upstream Preferences through a new
 * SoundEffectVolumeCollector.
 */
package com.qualenor.app.data.repositories

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class SoundEffectVolumeFlow(private val upstream: Flow<Preferences>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Emits nothing until upstream emits, and upstream exceptions propagate out of collect
        // unchanged.
        upstream.collect(SoundEffectVolumeCollector(collector, this))
    }
}
