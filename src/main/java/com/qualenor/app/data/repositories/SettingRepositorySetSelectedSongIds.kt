/*
 * Persists the song id list as one comma-joined string, so [3, 7] is stored as "3,7" under
 * SELECTED_SONG_IDS.
 */
package com.qualenor.app.data.repositories

import androidx.datastore.preferences.core.MutablePreferences

internal fun settingRepositorySetSelectedSongIds(prefs: MutablePreferences, songIds: List<Int>) {
    prefs[SettingRepository.SELECTED_SONG_IDS] = songIds.joinToString(",")
}
