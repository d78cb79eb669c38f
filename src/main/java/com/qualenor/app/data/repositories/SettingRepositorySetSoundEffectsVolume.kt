/*
 * Saves the sound effects volume integer unchanged, with no clamping, under
 * SettingRepository.SOUND_EFFECT_VOLUME.
 */
package com.qualenor.app.data.repositories

import androidx.datastore.preferences.core.MutablePreferences

internal fun settingRepositorySetSoundEffectsVolume(prefs: MutablePreferences, soundEffectsVolume: Int) {
    prefs[SettingRepository.SOUND_EFFECT_VOLUME] = soundEffectsVolume
}
