/*
 * Emits IS_MUSIC_ENABLED for each preferences snapshot and treats a missing key as true, so music
 * counts as enabled until false is stored.
 */
package com.qualenor.app.data.repositories

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class MusicEnabledFlowCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val result: Boolean = value[SettingRepository.IS_MUSIC_ENABLED] ?: true
        collector.emit(result)
    }
}
