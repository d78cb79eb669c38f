package com.qualenor.app.util

/**
 * Durations are in seconds, matching ONE_MINUTE = 60; 1800 is thirty minutes.
 */
private const val AUTOPILOT_DURATION = 1800
/**
 * 5 * 60 = 300, five minutes.
 */
private const val RAMP_INDUCTION_DURATION = 5 * 60
private const val WAVE_INDUCTION_DURATION = 32
private const val MINIMUM_PROGRAM_ID = 101
private const val MAXIMUM_PROGRAM_ID = 110
private const val PROGRAM_ID = MINIMUM_PROGRAM_ID
private const val CONST_MULTIPLIER = 16
private const val WAVE_INDUCTION = 0
private const val RAMP_INDUCTION = 1
private const val ONE_MINUTE = 60
private const val RAMPS_NUMBER = 10
