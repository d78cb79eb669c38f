/*
 * Wraps SoundDao, taking its readAll LiveData once when constructed and forwarding single-sound
 * lookups by id through a suspend call.
 */
package com.qualenor.app.data.repositories

import androidx.lifecycle.LiveData
import com.qualenor.app.data.dao.SoundDao
import com.qualenor.app.data.model.Sound

class SoundRepository(private val soundDao: SoundDao) {
    val allSounds: LiveData<List<Sound>> = soundDao.readAll()

    suspend fun getSound(soundId: Int): Sound {
        return soundDao.getSound(soundId)
    }
}
