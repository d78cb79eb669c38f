/*
 * Saves the selected color string as-is under SettingRepository.SELECTED_COLOR in the mutable
 * preferences.
 */
package com.qualenor.app.data.repositories

import androidx.datastore.preferences.core.MutablePreferences

internal fun settingRepositorySetSelectedColor(prefs: MutablePreferences, color: String) {
    prefs[SettingRepository.SELECTED_COLOR] = color
}
