package com.qualenor.app.library.exoplayer

import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import androidx.lifecycle.LiveData
import com.qualenor.app.services.MusicService

/** The connection to [MusicService], which plays the user's songs. */
class MusicServiceConnection(context: Context) :
    MediaServiceConnection(context, MusicService::class.java, "MUSIC_ERROR") {
    val currentlyPlayingSong: LiveData<MediaMetadataCompat?> = currentlyPlaying
}
