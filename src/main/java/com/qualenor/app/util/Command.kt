/*
 * Maps each device command to the JSON type name it has in programs and to the hex string prefix
 * that begins its raw form. Several prefixes are shared: RUNTIME, DELAY and SET_FREQ are all "fc",
 * and SET_DUTY and BLEND_FEATURE are both "fc1", so a prefix alone does not identify a command.
 */
package com.qualenor.app.util

private const val FREQ_PREFIX = "fc"

enum class Command(val type: String, val prefix: String) {
    /**
     * These two carry an empty type and a full fixed command string as prefix.
     */
    PROGRAM_START("", "fc7401"),
    PROGRAM_STOP("", "fc7402"),
    /**
     * Has a type but an empty prefix.
     */
    SOFT_START("softStart", ""),
    FADE_TO_END("fadeToEnd", "fc2c"),
    RAMP_DOWN_TO_DUTY_CYCLE("rampDownToDutyCycle", "fc2d"),
    RUNTIME("runTime", "fc"),
    DELAY("delay", FREQ_PREFIX),
    SET_FREQ("setFreq", FREQ_PREFIX),
    SET_PHASE("setPhase", "${FREQ_PREFIX}0"),
    SET_PITCH("setPitch", "${FREQ_PREFIX}71"),
    SET_VOLUME("setVolume", "${FREQ_PREFIX}72"),
    SET_INTENSITY("setIntensity", "${FREQ_PREFIX}73"),
    SET_TONE("setTone", "${FREQ_PREFIX}2"),
    SET_DUTY("setDuty", "${FREQ_PREFIX}1"),
    SET_COLOR("setColor", "${FREQ_PREFIX}2f0"),
    FREQ_RAMP_HIGH("freqRampHigh", "${FREQ_PREFIX}7c"),
    FREQ_RAMP_SLOW("freqRampSlow", "${FREQ_PREFIX}78"),
    INTENSITY_RAMP_HIGH("intensityRampHigh", "${FREQ_PREFIX}7f"),
    INTENSITY_RAMP_SLOW("intensityRampSlow", "${FREQ_PREFIX}7b"),
    VOLUME_RAMP_HIGH("volumeRampHigh", "${FREQ_PREFIX}7e"),
    VOLUME_RAMP_SLOW("volumeRampSlow", "${FREQ_PREFIX}7a"),
    PITCH_RAMP_HIGH("pitchRampHigh", "${FREQ_PREFIX}7d"),
    PITCH_RAMP_SLOW("pitchRampSlow", "${FREQ_PREFIX}79"),
    BLEND_FEATURE("blendFeature", "${FREQ_PREFIX}1")
}
