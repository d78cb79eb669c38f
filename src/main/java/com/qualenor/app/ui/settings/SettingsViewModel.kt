/*
 * Exposes each stored setting from the repository as observable data and gives most of them two
 * paths: the adjust methods write only the in-memory value so the screen reacts at once, while the
 * set methods launch a coroutine that persists the value through the repository. Frequency, pitch
 * and phase adjustments also refresh a display string that the repository derives from the same
 * progress number. The chart path has a required order: the suspending initGraphData must finish
 * before getChartData is called, or the chart has no points.
 */
package com.qualenor.app.ui.settings

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.qualenor.app.data.model.Program
import com.qualenor.app.data.repositories.SettingRepository
import com.qualenor.app.util.GraphData
import com.qualenor.app.util.GraphDataGenerator
import kotlinx.coroutines.launch

class SettingsViewModel(
    private val settingRepository: SettingRepository,
    private val graphDataGenerator: GraphDataGenerator
) : ViewModel() {

    var settingsListener: SettingsListener? = null
    /**
     * Stays null until initGraphData runs; getChartData treats null as an empty list of points.
     */
    private var graphData: GraphData? = null

    // asLiveData() returns a MutableLiveData subclass, so the adjust* methods can set values directly
    var getCountDown: MutableLiveData<Int> =
        settingRepository.getCountDown.asLiveData() as MutableLiveData<Int>

    val getMasterVolume: MutableLiveData<Int> =
        settingRepository.getMasterVolume.asLiveData() as MutableLiveData<Int>

    val getBinauralTonesVolume: MutableLiveData<Int> =
        settingRepository.getBinauralTonesVolume.asLiveData() as MutableLiveData<Int>

    val getSoundEffectsVolume: MutableLiveData<Int> =
        settingRepository.getSoundEffectsVolume.asLiveData() as MutableLiveData<Int>

    /**
     * Holds the stored frequency index, i.e. the progress position, while getFrequencyValue below
     * holds the text built from it.
     */
    val getFrequency: MutableLiveData<Int> =
        settingRepository.getFrequencyIndex.asLiveData() as MutableLiveData<Int>

    val getFrequencyValue: MutableLiveData<String> =
        settingRepository.getFrequencyValue.asLiveData() as MutableLiveData<String>

    val getPitch: MutableLiveData<Int> =
        settingRepository.getPitch.asLiveData() as MutableLiveData<Int>

    val getPitchValue: MutableLiveData<String> =
        settingRepository.getPitchValue.asLiveData() as MutableLiveData<String>

    val getPhase: MutableLiveData<Int> =
        settingRepository.getPhase.asLiveData() as MutableLiveData<Int>

    val getPhaseValue: MutableLiveData<String> =
        settingRepository.getPhaseValue.asLiveData() as MutableLiveData<String>

    val getSoundType: MutableLiveData<Int> =
        settingRepository.getSoundType.asLiveData() as MutableLiveData<Int>

    val getIntensity: MutableLiveData<Int> =
        settingRepository.getIntensity.asLiveData() as MutableLiveData<Int>

    /**
     * Not cast like the streams above, so these can only be read, through the functions below.
     */
    private val isMusicEnabled: LiveData<Boolean> = settingRepository.isMusicEnabled.asLiveData()
    private val isSoundEffectEnabled: LiveData<Boolean> =
        settingRepository.isSoundEffectEnabled.asLiveData()

    fun isMusicEnabled() = isMusicEnabled

    fun isSoundEffectEnabled() = isSoundEffectEnabled

    /**
     * Not persisted; a later emission from the repository flow replaces this value, so
     * setCountDown must be called to keep it. Setting value directly requires the main thread.
     */
    fun adjustCountDown(countDown: Int) {
        getCountDown.value = countDown
    }

    fun setCountDown(countDown: Int) {
        // viewModelScope is cancelled when the view model is cleared, so a write still pending
        // then may not complete.
        viewModelScope.launch {
            settingRepository.setCountDown(countDown)
        }
    }

    fun adjustMasterVolume(masterVolume: Int) {
        getMasterVolume.value = masterVolume
    }

    fun setMasterVolume(masterVolume: Int) {
        viewModelScope.launch {
            settingRepository.setMasterVolume(masterVolume)
        }
    }

    fun adjustBinauralTonesVolume(binauralTonesVolume: Int) {
        getBinauralTonesVolume.value = binauralTonesVolume
    }

    fun setBinauralTonesVolume(binauralTonesVolume: Int) {
        viewModelScope.launch {
            settingRepository.setBinauralTonesVolume(binauralTonesVolume)
        }
    }

    fun adjustSoundEffectsVolume(soundEffectVolume: Int) {
        getSoundEffectsVolume.value = soundEffectVolume
    }

    fun setSoundEffectsVolume(soundEffectVolume: Int) {
        viewModelScope.launch {
            settingRepository.setSoundEffectsVolume(soundEffectVolume)
        }
    }

    fun adjustFrequency(frequency: Int) {
        getFrequency.value = frequency
        // Computed synchronously from the same progress, so the label matches the slider position
        // on every drag step.
        getFrequencyValue.value = settingRepository.getFrequencyValueFromProgress(frequency)
    }

    fun setFrequency(frequency: Int) {
        viewModelScope.launch {
            settingRepository.setFrequency(frequency)
        }
    }

    fun adjustPitch(pitch: Int) {
        getPitch.value = pitch
        getPitchValue.value = settingRepository.getPitchFromProgress(pitch)
    }

    fun setPitch(pitch: Int) {
        viewModelScope.launch {
            settingRepository.setPitch(pitch)
        }
    }

    fun adjustPhase(phase: Int) {
        getPhase.value = phase
        getPhaseValue.value = settingRepository.getPhaseFromProgress(phase)
    }

    fun setPhase(phase: Int) {
        viewModelScope.launch {
            settingRepository.setPhase(phase)
        }
    }

    /**
     * Has no adjust counterpart, so getSoundType changes only when the repository flow emits the
     * saved value.
     */
    fun setSoundType(soundType: Int) {
        viewModelScope.launch {
            settingRepository.setSoundType(soundType)
        }
    }

    fun adjustIntensity(intensity: Int) {
        getIntensity.value = intensity
    }

    fun setIntensity(intensity: Int) {
        viewModelScope.launch {
            settingRepository.setIntensity(intensity)
        }
    }

    fun setSelectedSongIds(songIds: List<String>) {
        viewModelScope.launch {
            settingRepository.setSelectedSongIds(songIds)
        }
    }

    /**
     * Each call wraps the flow in a new LiveData, so repeated calls return separate instances.
     */
    fun getSelectedSongIds(): LiveData<List<String>> {
        return settingRepository.getSelectedSongIds.asLiveData()
    }

    /**
     * Values changed only through adjust methods are not cleared here; they change when the
     * repository flows emit the reset values.
     */
    fun resetValues() {
        viewModelScope.launch {
            settingRepository.reset()
        }
    }

    /**
     * Suspends, so it must be called from a coroutine; each call replaces any earlier graph data.
     */
    suspend fun initGraphData(program: Program) {
        graphData = graphDataGenerator.getGraphData(program.id, program.autoPilot)
    }

    fun getChartData(): LineData {
        val values = ArrayList<Entry>()

        // x value is the first pair value divided by 60
        for ((time, freq) in graphData?.frequencies.orEmpty()) {
            // For a pair (90, 7) this adds an entry at x = 1.5, y = 7.0.
            values.add(Entry(time.toFloat() / 60, freq.toFloat()))
        }

        // The empty label leaves the legend entry without text.
        val dataSet = LineDataSet(values, "")
        dataSet.run {
            color = Color.WHITE
            setDrawCircles(false)
            setDrawValues(false)
            setDrawFilled(true)
            fillColor = Color.WHITE
            // The library takes fill alpha in the 0 to 255 range, so 100 gives a partly
            // transparent fill.
            fillAlpha = 100
            lineWidth = 1f
        }

        // A new LineData is built on every call; nothing is cached between calls.
        return LineData(dataSet)
    }
}
