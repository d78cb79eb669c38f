/*
 * Stores the intensity under INTENSITY, writing the value without any check.
 */
package com.qualenor.app.data.repositories

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.setIntensity(intensity: Int) {
    this[SettingRepository.INTENSITY] = intensity
}
