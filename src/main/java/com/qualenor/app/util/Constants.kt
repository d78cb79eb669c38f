/*
 * Shared identifiers for the sound effect and music services and their notification channels, plus
 * the color scaling constant.
 */
package com.qualenor.app.util

object Constants {
    const val SOUND_EFFECT_ERROR = "SOUND_EFFECT_ERROR"
    const val SOUND_EFFECT_MEDIA_ROOT_ID = "SoundEffectService"
    const val PROGRAM_NOTIFICATION_ID = 1001
    const val PROGRAM_NOTIFICATION_CHANNEL_ID = "ProgramService"

    const val MUSIC_MEDIA_ROOT_ID = "music_root_id"
    const val MUSIC_ERROR = "MUSIC_ERROR"
    const val MUSIC_NOTIFICATION_CHANNEL_ID = "MusicService"
    const val MUSIC_NOTIFICATION_ID = 1

    /**
     * Equals 255 / 7, the ratio of the two private maxima below. It maps a color level from 0 to 7
     * onto the 0 to 255 RGB range.
     */
    const val COLOR_CODE_CONVERSION_COEFFICIENT = 36.428571428571428
    private const val MAX_RGB_COLOR_CODE = 255.0
    private const val MAX_MIND_LIGHTZ_COLOR_CODE = 7.0
}
