/*
 * Writes the given phase integer into the preferences under SettingRepository.PHASE, replacing any
 * previous value.
 */
package com.qualenor.app.data.repositories

import androidx.datastore.preferences.core.MutablePreferences

internal fun settingRepositorySetPhase(prefs: MutablePreferences, phase: Int) {
    prefs[SettingRepository.PHASE] = phase
}
