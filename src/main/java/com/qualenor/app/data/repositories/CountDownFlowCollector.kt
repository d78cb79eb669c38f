/*
 * Reduces each Preferences snapshot to the countdown Int for the downstream collector.
 */
package com.qualenor.app.data.repositories

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class CountDownFlowCollector(
    private val collector: FlowCollector<Int>,
    @Suppress("UNUSED_PARAMETER")
    private val flow: CountDownFlow
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key falls back to DEFAULT_COUNT_DOWN, so every snapshot emits exactly one
        // value.
        val countDown = value[SettingRepository.COUNT_DOWN] ?: SettingRepository.DEFAULT_COUNT_DOWN
        collector.emit(countDown)
    }
}
