/*
 * Stores the music on/off flag under IS_MUSIC_ENABLED, a key that reset leaves alone.
 */
package com.qualenor.app.data.repositories

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.setMusicEnabled(status: Boolean) {
    this[SettingRepository.IS_MUSIC_ENABLED] = status
}
