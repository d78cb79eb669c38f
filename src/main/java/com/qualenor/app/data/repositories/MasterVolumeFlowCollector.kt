/*
 * Reads MASTER_VOLUME from each preferences snapshot and sends one Int downstream, using
 * DEFAULT_MASTER_VOLUME when the key has never been stored.
 */
package com.qualenor.app.data.repositories

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class MasterVolumeFlowCollector(private val collector: FlowCollector<Int>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val result: Int = value[SettingRepository.MASTER_VOLUME] ?: SettingRepository.DEFAULT_MASTER_VOLUME
        collector.emit(result)
    }
}
