/*
 * Stores the binaural tones volume exactly as given, with no range check or clamping.
 */
package com.qualenor.app.data.repositories

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.setBinauralTonesVolume(binauralTonesVolume: Int) {
    this[SettingRepository.BINAURAL_TONES_VOLUME] = binauralTonesVolume
}
