/*
 * Stores the pitch integer under SettingRepository.PITCH in the passed mutable preferences.
 */
package com.qualenor.app.data.repositories

import androidx.datastore.preferences.core.MutablePreferences

internal fun settingRepositorySetPitch(prefs: MutablePreferences, pitch: Int) {
    prefs[SettingRepository.PITCH] = pitch
}
