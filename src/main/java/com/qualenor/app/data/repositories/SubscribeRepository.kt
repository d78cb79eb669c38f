/*
 * Stores a subscriber's email and name as two string entries in a preferences DataStore and
 * exposes each as a Flow. Every new DataStore snapshot is mapped to the stored value, or an empty
 * string when unset; each suspend setter writes one key in its own edit transaction, after which
 * the flows emit again.
 */
package com.qualenor.app.data.repositories

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.preferencesKey
import androidx.datastore.preferences.createDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SubscribeRepository(val context: Context) {
    /**
     * DataStore permits only one active instance per file name, so this repository should be
     * created once per process.
     */
    private val dataStore : DataStore<Preferences> = context.createDataStore(name = "subscribe_datastore")
    companion object{
        val SUBSCRIBER_EMAIL = preferencesKey<String>("subscriber_email")
        val SUBSCRIBER_NAME = preferencesKey<String>("subscriber_name")
    }

    /**
     * Emits an empty string both when nothing was saved and when an empty string was saved, so
     * callers cannot tell these apart.
     */
    val getSubscriberEmail: Flow<String> = dataStore.data.map {
        it[SUBSCRIBER_EMAIL] ?: ""
    }
    val getSubscriberName: Flow<String> = dataStore.data.map {
        it[SUBSCRIBER_NAME] ?: ""
    }

    suspend fun setSubscriberEmail(subscriberEmail: String) {
        dataStore.edit {
            it[SUBSCRIBER_EMAIL] = subscriberEmail
        }
    }
    suspend fun setSubscriberName(subscriberName: String) {
        dataStore.edit {
            it[SUBSCRIBER_NAME] = subscriberName
        }
    }
}
