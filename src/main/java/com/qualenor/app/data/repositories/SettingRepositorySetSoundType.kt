/*
 * Writes the sound type integer into the mutable preferences under SettingRepository.SOUND_TYPE.
 */
package com.qualenor.app.data.repositories

import androidx.datastore.preferences.core.MutablePreferences

internal fun settingRepositorySetSoundType(prefs: MutablePreferences, soundType: Int) {
    prefs[SettingRepository.SOUND_TYPE] = soundType
}
