/*
 * Writes the chosen sound effect id into the mutable preferences under
 * SettingRepository.SELECTED_SOUND_EFFECT_ID, replacing any earlier id.
 */
package com.qualenor.app.data.repositories

import androidx.datastore.preferences.core.MutablePreferences

internal fun settingRepositorySetSelectedSoundEffectId(prefs: MutablePreferences, soundEffectId: Int) {
    prefs[SettingRepository.SELECTED_SOUND_EFFECT_ID] = soundEffectId
}
