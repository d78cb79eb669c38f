package com.qualenor.app.data.repositories

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Restores defaults for ten keys only; AUTOPILOT_PROGRAM_ID and IS_MUSIC_ENABLED keep their
 * current values.
 */
suspend fun MutablePreferences.reset() {
    this[SettingRepository.COUNT_DOWN] = 5
    this[SettingRepository.MASTER_VOLUME] = 30
    this[SettingRepository.BINAURAL_TONES_VOLUME] = 5
    this[SettingRepository.SOUND_EFFECT_VOLUME] = 50
    this[SettingRepository.FREQUENCY] = 55
    this[SettingRepository.PITCH] = 1
    this[SettingRepository.PHASE] = 0
    this[SettingRepository.SOUND_TYPE] = 3
    this[SettingRepository.INTENSITY] = 50
    this[SettingRepository.SELECTED_COLOR_MATRIX_ID] = 1
}
