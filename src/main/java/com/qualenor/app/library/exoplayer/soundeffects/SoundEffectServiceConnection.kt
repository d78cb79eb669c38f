/*
 * Connects to the sound-effect service by passing that service's class and the
 * "SOUND_EFFECT_ERROR" key to the shared media connection base class.
 */
package com.qualenor.app.library.exoplayer.soundeffects

import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import androidx.lifecycle.LiveData
import com.qualenor.app.library.exoplayer.MediaServiceConnection
import com.qualenor.app.services.SoundEffectService

/** The connection to [SoundEffectService], which loops the selected sound effect. */
class SoundEffectServiceConnection(context: Context) :
    MediaServiceConnection(context, SoundEffectService::class.java, "SOUND_EFFECT_ERROR") {
    /**
     * This is the same LiveData object as currentlyPlaying, so observers of either name see
     * identical updates.
     */
    val currentlyPlayingSound: LiveData<MediaMetadataCompat?> = currentlyPlaying
}
