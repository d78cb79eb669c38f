package com.qualenor.app.data.repositories

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * SelectedColorMatrixIdFlow
 *
 * Maps the full Preferences object to just the selectedColorMatrixId.
 */
internal class SelectedColorMatrixIdFlow(private val upstream: Flow<Preferences>) : Flow<Int> {
    /**
     * Each collect starts a separate upstream collection and emits once per Preferences update,
     * duplicates included.
     */
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(SelectedColorMatrixIdFlowCollector(collector, this))
    }
}
