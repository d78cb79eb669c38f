/*
 * Callback contract taking string commands for frequency, volume, pitch and intensity, a ramping
 * flag, and reporting playback.
 */
package com.qualenor.app.services

interface ProgramServiceDelegate {
    fun setFreq(command: String)
    fun setVolume(command: String)
    fun setPitch(command: String)
    fun setIntensity(command: String)
    fun setIsRamping(isRamping: Boolean)
    fun isPlaying(): Boolean
}
