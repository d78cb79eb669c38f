// Stand-in for datastore-preferences' pre-1.0 `Context.createDataStore(name = …)` (not served at a
// version that fits: gone from 1.0.0, the oldest served): hands on to PreferenceDataStoreFactory of
// 1.0.0, same file files/datastore/<name>.preferences_pb.
@file:JvmName("DataStoreCompat")

package androidx.datastore.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences

fun Context.createDataStore(name: String): DataStore<Preferences> =
    PreferenceDataStoreFactory.create { preferencesDataStoreFile(name) }
