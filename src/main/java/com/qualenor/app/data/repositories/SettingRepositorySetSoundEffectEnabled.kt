/*
 * Stores the sound-effect on/off flag under SettingRepository.IS_SOUND_EFFECT_ENABLED in the
 * mutable preferences.
 */
package com.qualenor.app.data.repositories

import androidx.datastore.preferences.core.MutablePreferences

internal fun settingRepositorySetSoundEffectEnabled(prefs: MutablePreferences, status: Boolean) {
    prefs[SettingRepository.IS_SOUND_EFFECT_ENABLED] = status
}
