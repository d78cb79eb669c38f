/*
 * Puts the selected program id into the mutable preferences under
 * SettingRepository.SELECTED_PROGRAM_ID.
 */
package com.qualenor.app.data.repositories

import androidx.datastore.preferences.core.MutablePreferences

internal fun settingRepositorySetSelectedProgramId(prefs: MutablePreferences, programId: Int) {
    prefs[SettingRepository.SELECTED_PROGRAM_ID] = programId
}
