/*
 * Callback an adapter uses to report that a song's selected flag was just toggled.
 */
package com.qualenor.app.ui.mymusics

import com.qualenor.app.data.model.Song

interface MyMusicListListener {
    fun onMusicSelectedStatusChanged(song: Song)
}
