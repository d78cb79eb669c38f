/*
 * Flow<String> of the formatted frequency. It carries the SettingRepository so that its collector
 * can reach the conversion method.
 */
package com.qualenor.app.data.repositories

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

/**
 * repository is public because FrequencyValueCollector reads it through outer.
 */
class FrequencyValueFlow(private val upstream: Flow<Preferences>, val repository: SettingRepository) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(FrequencyValueCollector(collector, this))
    }
}
