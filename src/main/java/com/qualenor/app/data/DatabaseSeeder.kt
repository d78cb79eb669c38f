/*
 * Fills the database from two bundled JSON assets: each file is read as text, parsed by Gson into
 * entity objects and inserted through the matching DAO, with sounds before programs.
 */
package com.qualenor.app.data

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qualenor.app.data.model.Program
import com.qualenor.app.data.model.Sound
import com.qualenor.app.util.getJsonDataFromAsset

class DatabaseSeeder {
    fun seed(db: QualenorDatabase, context: Context) {
        seedSounds(db, context)
        seedPrograms(db, context)
    }

    private fun seedSounds(db: QualenorDatabase, context: Context) {
        val data = getJsonDataFromAsset(context, "MusicList.json")

        val gson = Gson()
        // The anonymous TypeToken subclass keeps the List<Sound> element type, which erasure would
        // otherwise drop before Gson sees it.
        val listSoundType = object : TypeToken<List<Sound>>() {}.type
        val sounds = gson.fromJson<List<Sound>>(data, listSoundType)

        // This is a blocking insert that skips rows whose id already exists, so it must run off
        // the main thread.
        db.soundDao().addSounds(sounds)
    }

    private fun seedPrograms(db: QualenorDatabase, context: Context) {
        val data = getJsonDataFromAsset(context, "program.json")

        val gson = Gson()
        val listProgramType = object : TypeToken<List<Program>>() {}.type
        val programs = gson.fromJson<List<Program>>(data, listProgramType)

        db.programDao().addPrograms(programs)
    }
}
