/*
 * Saves the countdown value unchanged under COUNT_DOWN, overwriting the previous entry.
 */
package com.qualenor.app.data.repositories

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.setCountDown(countDown: Int) {
    this[SettingRepository.COUNT_DOWN] = countDown
}
