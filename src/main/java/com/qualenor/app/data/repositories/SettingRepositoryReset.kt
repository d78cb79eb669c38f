/*
 * Writes each of ten SettingRepository keys back to its matching default value in one
 * MutablePreferences edit. AUTOPILOT_PROGRAM_ID and IS_MUSIC_ENABLED are not touched, so they keep
 * their current values.
 */
package com.qualenor.app.data.repositories

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Changes land in this MutablePreferences object only, so they are saved only if it is later
 * committed, as inside a DataStore edit block.
 */
suspend fun MutablePreferences.reset() {
    this[SettingRepository.COUNT_DOWN] = SettingRepository.DEFAULT_COUNT_DOWN
    this[SettingRepository.MASTER_VOLUME] = SettingRepository.DEFAULT_MASTER_VOLUME
    this[SettingRepository.BINAURAL_TONES_VOLUME] = SettingRepository.DEFAULT_BINAURAL_TONES_VOLUME
    this[SettingRepository.SOUND_EFFECT_VOLUME] = SettingRepository.DEFAULT_SOUND_EFFECTS_VOLUME
    this[SettingRepository.FREQUENCY] = SettingRepository.DEFAULT_FREQUENCY
    this[SettingRepository.PITCH] = SettingRepository.DEFAULT_PITCH
    this[SettingRepository.PHASE] = SettingRepository.DEFAULT_PHASE
    this[SettingRepository.SOUND_TYPE] = SettingRepository.DEFAULT_SOUND_TYPE
    this[SettingRepository.INTENSITY] = SettingRepository.DEFAULT_INTENSITY
    this[SettingRepository.SELECTED_COLOR_MATRIX_ID] = SettingRepository.DEFAULT_COLOR_MATRIX_ID
}
