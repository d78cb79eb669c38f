package com.qualenor.app.data.repositories

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedSongIdsFlowCollector(private val collector: FlowCollector<List<String>>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val selected: String? = value[SettingRepository.SELECTED_SONG_IDS]
        // A missing key gives an empty list; "a,b" splits to [a, b], dropping blank entries.
        val result: List<String> = selected?.split(",")?.filter { it.isNotBlank() } ?: listOf()
        collector.emit(result)
    }
}
