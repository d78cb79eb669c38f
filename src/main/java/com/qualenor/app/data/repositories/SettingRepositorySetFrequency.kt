/*
 * Stores the given frequency index under FREQUENCY, overwriting any earlier value.
 */
package com.qualenor.app.data.repositories

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.setFrequency(frequencyIndex: Int) {
    this[SettingRepository.FREQUENCY] = frequencyIndex
}
