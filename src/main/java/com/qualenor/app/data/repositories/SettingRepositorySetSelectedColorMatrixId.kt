/*
 * Records the chosen color matrix id under SettingRepository.SELECTED_COLOR_MATRIX_ID, overwriting
 * whatever id was stored before.
 */
package com.qualenor.app.data.repositories

import androidx.datastore.preferences.core.MutablePreferences

internal fun settingRepositorySetSelectedColorMatrixId(prefs: MutablePreferences, colorMatrixId: Int) {
    prefs[SettingRepository.SELECTED_COLOR_MATRIX_ID] = colorMatrixId
}
