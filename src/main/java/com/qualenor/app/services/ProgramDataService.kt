/*
 * Holds one record of program timing, signal and color settings, each value kept as a string.
 */
package com.qualenor.app.services

data class ProgramDataService(
    val time: String,
    val seconds: String,
    val frequency: String,
    val intensity: String,
    val dutyCycle: String,
    val red: String,
    val green: String,
    val blue: String,
    val phase: String,
    val change: String,
)
