package com.qualenor.app.ui.sounds

import com.qualenor.app.data.model.Sound

/**
 * A listener interface to handle user interaction with the sounds RecyclerView
 */

interface SoundsListListener {
    /**
     * Called with the sound of the row the user chose.
     */
    fun onSoundSelected(sound: Sound)
}
