/*
 * Checks SettingRepository under Robolectric against its preferences DataStore. With nothing
 * written, every getter yields its default. Values written through the setters read back through
 * the flows and are also found in the preferences file on disk under their keys.
 * SelectedSongIdsFlow is fed a hand-built preferences object to check how a stored empty selection
 * reads.
 */
package com.qualenor.app.data

import androidx.datastore.preferences.PreferencesProto
import androidx.datastore.preferences.core.preferencesOf
import com.qualenor.app.data.repositories.SelectedSongIdsFlow
import com.qualenor.app.data.repositories.SettingRepository
import com.qualenor.app.util.CommandsParser
import com.qualenor.app.util.Phases
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DataSettingRepositoryTest {
    private val app = RuntimeEnvironment.getApplication()
    private val settings = SettingRepository(app, CommandsParser(app))

    @Test
    fun unsetValuesReadAsTheDefaults() = runBlocking {
        // Each flow's first value is taken, so only what the flow yields is checked, whether or
        // not anything was written.
        assertEquals(listOf(5, 30, 5, 50, 55, 1, 0, 3, 50), listOf(settings.getCountDown, settings.getMasterVolume,
            settings.getBinauralTonesVolume, settings.getSoundEffectsVolume, settings.getFrequencyIndex, settings.getPitch,
            settings.getPhase, settings.getSoundType, settings.getIntensity).map { it.first() })
        assertEquals(listOf("7.83", "G2", Phases.values()[0].value),
            listOf(settings.getFrequencyValue, settings.getPitchValue, settings.getPhaseValue).map { it.first() })
        assertEquals(listOf(1, 1, 101), listOf(settings.getSelectedProgramId, settings.getSelectedColorMatrixId,
            settings.autoPilotProgramId).map { it.first() })
        assertEquals(emptyList<String>(), settings.getSelectedSongIds.first())
        // An empty selection is stored as "", which reads back as no ids.
        val emptySelection = preferencesOf(SettingRepository.SELECTED_SONG_IDS to "")
        assertEquals(emptyList<String>(), SelectedSongIdsFlow(flowOf(emptySelection)).first())
    }

    @Test
    fun writesAreReadBackAndKeptInTheSettingsFile() = runBlocking {
        settings.setMasterVolume(42)
        // The frequency is stored as an index and read back as a display value: index 66 reads as
        // 10.0.
        settings.setFrequency(66)
        // Song ids are kept as one comma-joined string, so the list 3, 17 is stored as 3,17, as
        // the file check below shows.
        settings.setSelectedSongIds(listOf("3", "17"))
        settings.setMusicEnabled(false)
        assertEquals(42, settings.getMasterVolume.first())
        assertEquals("10.0", settings.getFrequencyValue.first())
        assertEquals(listOf("3", "17"), settings.getSelectedSongIds.first())
        assertEquals(false, settings.isMusicEnabled.first())
        // What a restarted app reads: the file the old createDataStore(name) used.
        val stored = PreferencesProto.PreferenceMap.parseFrom(
            File(app.filesDir, "datastore/setting_datastore.preferences_pb").readBytes()
        ).preferencesMap
        assertEquals(42, stored.getValue("master_volume").integer)
        assertEquals("3,17", stored.getValue("selected_song_ids").string)
    }
}
