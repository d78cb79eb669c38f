/*
 * Returns, on the calling thread, whatever the repository's getAllSongs gives, and keeps no state
 * of its own.
 */
package com.qualenor.app.ui.mymusics

import androidx.lifecycle.ViewModel
import com.qualenor.app.data.model.Song
import com.qualenor.app.data.repositories.MusicRepository

class MyMusicListViewModel(private val musicRepository: MusicRepository): ViewModel() {

    fun loadMusicList(): List<Song> = musicRepository.getAllSongs()
}
