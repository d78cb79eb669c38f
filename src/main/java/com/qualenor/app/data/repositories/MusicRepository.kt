/*
 * Queries the device MediaStore for audio tracks, sorted by title, and maps each row to a Song.
 * The two public methods differ only in their selection. Both feed fetchSongs, which owns the
 * cursor and closes it before returning.
 */
package com.qualenor.app.data.repositories

import android.content.Context
import android.content.ContentUris
import android.provider.MediaStore
import com.qualenor.app.data.model.Song
import javax.inject.Inject

class MusicRepository @Inject constructor(val context: Context) {

    fun getAllSongs(): List<Song> {
        // MediaStore sets is_music nonzero for tracks it treats as music, so other audio such as
        // ringtones is left out.
        return fetchSongs("is_music!= 0")
    }

    fun getSelectedSongs(selectedSongIds: List<String>): List<Song> {
        // One bound placeholder per id keeps the ids out of the SQL text
        val placeholders = selectedSongIds.joinToString(",") { "?" }
        return fetchSongs("is_music != 0 AND _id IN ($placeholders)", selectedSongIds.toTypedArray())
    }

    private fun fetchSongs(selection: String, selectionArgs: Array<String>? = null): List<Song> {
        val contentResolver = context.contentResolver
        val songs = mutableListOf<Song>()
        val uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        // A null projection returns every column. The sort clause orders rows by title, ascending.
        val cursor = contentResolver.query(uri, null, selection, selectionArgs, "${MediaStore.Audio.Media.TITLE} ASC")
        // A null or empty cursor skips the loop, so the caller gets an empty list.
        if (cursor != null && cursor.count > 0) {
            while (cursor.moveToNext()) {
                val id = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media._ID))
                val title = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE))
                val artist = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST))
                val albumId = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID))
                val duration = cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION))
                // The track's content URI is built by appending its numeric id, so id "42" gives
                // EXTERNAL_CONTENT_URI followed by /42.
                val uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id.toLong())
                // Only the id, title, artist, URI, album id and duration come from the cursor. The
                // other arguments are fixed values.
                val song = Song(id, title, "", uri.toString(), "", artist, albumId, duration, false)
                songs.add(song)
            }
        }
        // The ?. call skips closing when the query returned null.
        cursor?.close()
        return songs
    }
}
