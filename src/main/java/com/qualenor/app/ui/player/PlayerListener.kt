/*
 * Callbacks for the player's controls, implemented by FloatingPlayerFragment and set as its layout
 * binding's listener.
 */
package com.qualenor.app.ui.player

interface PlayerListener {
    fun onPlayPauseBtn()
    fun onSoundTypeSelector(soundType: Int)
    fun onSoundEffectSelector()
    fun onMyMusicSelector()
    fun onColorMatrixSelector()
    fun onProgramSelector()
    fun onLikeButtonBtn()
    fun onStopBtn()
}
