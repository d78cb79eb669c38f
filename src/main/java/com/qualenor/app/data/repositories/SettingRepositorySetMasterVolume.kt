/*
 * Stores the master volume under MASTER_VOLUME, and reset later restores DEFAULT_MASTER_VOLUME
 * there.
 */
package com.qualenor.app.data.repositories

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.setMasterVolume(masterVolume: Int) {
    this[SettingRepository.MASTER_VOLUME] = masterVolume
}
