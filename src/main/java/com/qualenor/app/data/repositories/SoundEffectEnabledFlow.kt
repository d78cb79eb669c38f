/*
 * Turns preferences into a sound-effect enabled flag. Each collect subscribes to the upstream once
 * and passes every snapshot through SoundEffectEnabledFlowCollector, even unchanged ones.
 */
package com.qualenor.app.data.repositories

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SoundEffectEnabledFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SoundEffectEnabledFlowCollector(collector))
    }
}
