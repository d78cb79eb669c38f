/*
 * Persists the app's audio, program and display settings in one Preferences DataStore and exposes
 * each as a Flow that falls back to a companion default when its key is absent. Callers write
 * through the suspend setters, and every write reaches all the read flows. Stored frequency, pitch
 * and phase are slider progress values, which the helper methods turn into display strings through
 * the injected CommandsParser or the Pitches and Phases enums. Whether the player is playing is
 * kept apart in a LiveData held only in memory.
 */
package com.qualenor.app.data.repositories

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.createDataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.MutableLiveData
import com.qualenor.app.util.CommandsParser
import com.qualenor.app.util.Phases
import com.qualenor.app.util.Pitches
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class SettingRepository @Inject constructor(val context: Context, private val commandsParser: CommandsParser) {
    /**
     * Every key in the companion object lives in this one store file, and each edit below runs as
     * a single atomic read-modify-write.
     */
    private val dataStore: DataStore<Preferences> = context.createDataStore(name = "setting_datastore")

    /**
     * Every flow here maps the same preferences, so each one re-emits on a change to any key, even
     * when its own value is unchanged; getFrequencyValue alone emits only when it changes, as the
     * Player's frequency label also shows the running program's frequency.
     */
    val getCountDown: Flow<Int> = dataStore.data.map { it[COUNT_DOWN] ?: DEFAULT_COUNT_DOWN }
    val getMasterVolume: Flow<Int> = dataStore.data.map { it[MASTER_VOLUME] ?: DEFAULT_MASTER_VOLUME }
    val getBinauralTonesVolume: Flow<Int> = dataStore.data.map { it[BINAURAL_TONES_VOLUME] ?: DEFAULT_BINAURAL_TONES_VOLUME }
    val getSoundEffectsVolume: Flow<Int> = dataStore.data.map { it[SOUND_EFFECT_VOLUME] ?: DEFAULT_SOUND_EFFECTS_VOLUME }
    /**
     * With no saved value this yields 55, which getFrequencyValue passes to the parser as index
     * 54.
     */
    val getFrequencyIndex: Flow<Int> = dataStore.data.map { it[FREQUENCY] ?: DEFAULT_FREQUENCY }
    val getFrequencyValue: Flow<String> = dataStore.data.map { getFrequencyValueFromProgress(it[FREQUENCY] ?: DEFAULT_FREQUENCY) }.distinctUntilChanged()
    val getPitch: Flow<Int> = dataStore.data.map { it[PITCH] ?: DEFAULT_PITCH }
    val getPitchValue: Flow<String> = dataStore.data.map { getPitchFromProgress(it[PITCH] ?: DEFAULT_PITCH) }
    val getPhase: Flow<Int> = dataStore.data.map { it[PHASE] ?: DEFAULT_PHASE }
    val getPhaseValue: Flow<String> = dataStore.data.map { getPhaseFromProgress(it[PHASE] ?: DEFAULT_PHASE) }
    val getSoundType: Flow<Int> = dataStore.data.map { it[SOUND_TYPE] ?: DEFAULT_SOUND_TYPE }
    val getIntensity: Flow<Int> = dataStore.data.map { it[INTENSITY] ?: DEFAULT_INTENSITY }
    val getSelectedProgramId: Flow<Int> = dataStore.data.map { it[SELECTED_PROGRAM_ID] ?: DEFAULT_PROGRAM_ID }
    val getSelectedColorMatrixId: Flow<Int> = dataStore.data.map { it[SELECTED_COLOR_MATRIX_ID] ?: DEFAULT_COLOR_MATRIX_ID }
    val getSelectedColor: Flow<String> = dataStore.data.map { it[SELECTED_COLOR] ?: "" }
    /**
     * A missing key and a stored empty string both give an empty list, since splitting an empty
     * string yields one blank element, which the filter drops.
     */
    val getSelectedSongIds: Flow<List<String>> = dataStore.data.map { preferences ->
        preferences[SELECTED_SONG_IDS]?.split(",")?.filter { it.isNotBlank() } ?: emptyList()
    }
    /**
     * These three defaults are written inline rather than kept with the others in the companion
     * object.
     */
    val getSelectedSoundEffectId: Flow<Int> = dataStore.data.map { it[SELECTED_SOUND_EFFECT_ID] ?: 0 }
    val isMusicEnabled: Flow<Boolean> = dataStore.data.map { it[IS_MUSIC_ENABLED] ?: true }
    val isSoundEffectEnabled: Flow<Boolean> = dataStore.data.map { it[IS_SOUND_EFFECT_ENABLED] ?: true }
    /**
     * Not persisted: it starts false for each new repository instance, and reset leaves it
     * untouched.
     */
    val isPlayerPlaying: MutableLiveData<Boolean> = MutableLiveData(false)
    val autoPilotProgramId: Flow<Int> = dataStore.data.map { it[AUTOPILOT_PROGRAM_ID] ?: DEFAULT_AUTOPILOT_PROGRAM_ID }

    // Progress values start at 1, the parser's indices at 0.
    fun getFrequencyValueFromProgress(frequencyIndex: Int) = commandsParser.getFreqValueFromIndex(frequencyIndex - 1)

    /**
     * Each setter suspends until DataStore has written the value, after which the flows above emit
     * it to their collectors.
     */
    suspend fun setCountDown(countDown: Int) {
        dataStore.edit { it[COUNT_DOWN] = countDown }
    }

    suspend fun setMasterVolume(masterVolume: Int) {
        dataStore.edit { it[MASTER_VOLUME] = masterVolume }
    }

    suspend fun setBinauralTonesVolume(binauralTonesVolume: Int) {
        dataStore.edit { it[BINAURAL_TONES_VOLUME] = binauralTonesVolume }
    }

    suspend fun setSoundEffectsVolume(soundEffectsVolume: Int) {
        dataStore.edit { it[SOUND_EFFECT_VOLUME] = soundEffectsVolume }
    }

    suspend fun setFrequency(frequencyIndex: Int) {
        dataStore.edit { it[FREQUENCY] = frequencyIndex }
    }

    /**
     * The stored value is used as the enum ordinal directly, with no offset, so the default 1
     * selects the second Pitches entry; a value outside the enum's range throws
     * ArrayIndexOutOfBoundsException, which ends any collection of getPitchValue.
     */
    fun getPitchFromProgress(pitch: Int) = Pitches.values()[pitch].value

    suspend fun setPitch(pitch: Int) {
        dataStore.edit { it[PITCH] = pitch }
    }

    /**
     * Same direct ordinal lookup as pitch; the default 0 selects the first Phases entry.
     */
    fun getPhaseFromProgress(phase: Int) = Phases.values()[phase].value

    suspend fun setPhase(phase: Int) {
        dataStore.edit { it[PHASE] = phase }
    }

    suspend fun setSoundType(soundType: Int) {
        dataStore.edit { it[SOUND_TYPE] = soundType }
    }

    suspend fun setIntensity(intensity: Int) {
        dataStore.edit { it[INTENSITY] = intensity }
    }

    suspend fun setSelectedProgramId(programId: Int) {
        dataStore.edit { it[SELECTED_PROGRAM_ID] = programId }
    }

    suspend fun setSelectedColorMatrixId(colorMatrixId: Int) {
        dataStore.edit { it[SELECTED_COLOR_MATRIX_ID] = colorMatrixId }
    }

    suspend fun setSelectedColor(color: String) {
        dataStore.edit { it[SELECTED_COLOR] = color }
    }

    /**
     * Ids must not contain commas, because getSelectedSongIds splits the joined string on them; an
     * empty list is stored as an empty string and reads back as an empty list.
     */
    suspend fun setSelectedSongIds(songIds: List<String>) {
        dataStore.edit { it[SELECTED_SONG_IDS] = songIds.joinToString(",") }
    }

    suspend fun setSelectedSoundEffectId(soundEffectId: Int) {
        dataStore.edit { it[SELECTED_SOUND_EFFECT_ID] = soundEffectId }
    }

    suspend fun setMusicEnabled(status: Boolean) {
        dataStore.edit { it[IS_MUSIC_ENABLED] = status }
    }

    suspend fun setSoundEffectEnabled(status: Boolean) {
        dataStore.edit { it[IS_SOUND_EFFECT_ENABLED] = status }
    }

    /**
     * postValue lets any thread call this; the value reaches observers on the main thread, and if
     * several posts arrive before it is dispatched, only the last one is delivered.
     */
    fun setIsPlayerPlaying(state: Boolean) {
        isPlayerPlaying.postValue(state)
    }

    suspend fun setAutoPilotProgramId(programId: Int) {
        dataStore.edit { it[AUTOPILOT_PROGRAM_ID] = programId }
    }

    /**
     * Removes every key in one edit, so each flow above emits its default value next.
     */
    suspend fun reset() {
        dataStore.edit { it.clear() }
    }

    companion object {
        /**
         * These string names are the keys on disk; renaming one leaves its saved value unread and
         * the matching flow falls back to its default.
         */
        val COUNT_DOWN = intPreferencesKey("count_down")
        val MASTER_VOLUME = intPreferencesKey("master_volume")
        val BINAURAL_TONES_VOLUME = intPreferencesKey("binaural_tones_volume")
        val SOUND_EFFECT_VOLUME = intPreferencesKey("sound_effect_volume")
        val FREQUENCY = intPreferencesKey("frequency")
        val PITCH = intPreferencesKey("pitch")
        val INTENSITY = intPreferencesKey("intensity")
        val PHASE = intPreferencesKey("phase")
        val SELECTED_SONG_IDS = stringPreferencesKey("selected_song_ids")
        val SELECTED_PROGRAM_ID = intPreferencesKey("selected_program_id")
        val SOUND_TYPE = intPreferencesKey("sound_type")
        val SELECTED_COLOR_MATRIX_ID = intPreferencesKey("selected_color_matrix_id")
        val SELECTED_COLOR = stringPreferencesKey("selected_color")
        val SELECTED_SOUND_EFFECT_ID = intPreferencesKey("selected_sound_effect_id")
        val IS_SOUND_EFFECT_ENABLED = booleanPreferencesKey("is_sound_effect_enabled")
        val IS_MUSIC_ENABLED = booleanPreferencesKey("is_music_enabled")
        val AUTOPILOT_PROGRAM_ID = intPreferencesKey("autopilot_program_id")
        /**
         * Defaults are only substituted on read and never written, so changing one also changes
         * what existing users get for any setting they never saved.
         */
        internal const val DEFAULT_COUNT_DOWN = 5
        internal const val DEFAULT_MASTER_VOLUME = 30
        internal const val DEFAULT_BINAURAL_TONES_VOLUME = 5
        internal const val DEFAULT_SOUND_EFFECTS_VOLUME = 50
        internal const val DEFAULT_FREQUENCY = 55
        internal const val DEFAULT_PITCH = 1
        internal const val DEFAULT_PHASE = 0
        internal const val DEFAULT_PROGRAM_ID = 1
        internal const val DEFAULT_AUTOPILOT_PROGRAM_ID = 101
        internal const val DEFAULT_SOUND_TYPE = 3
        internal const val DEFAULT_INTENSITY = 50
        internal const val DEFAULT_COLOR_MATRIX_ID = 1
    }
}
