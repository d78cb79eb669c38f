/*
 * Song metadata whose album-art URI and minute-based durations are derived from its album id and
 * millisecond duration.
 */
package com.qualenor.app.data.model

import android.content.ContentUris
import android.net.Uri

val baseArtworkUri: Uri = Uri.parse("content://media/external/audio/albumart")

data class Song(
    val mediaId: String = "",
    val title: String = "",
    val subtitle: String = "",
    val songUrl: String = "",
    val imageUrl: String = "",
    var artist: String = "",
    var albumId:Long = 0L,
    var duration:Int = 0,
    var selected:Boolean = false
) {
    // Appends albumId to the album-art content URI base.
    val albumImageUri: Uri
        get() = ContentUris.withAppendedId(baseArtworkUri, albumId)

    val durationInMinutes: Double
        get() = duration / 1000.0 / 60.0

    val formattedDuration: String
        get() {
            val minutes = duration / 1000.0 / 60.0
            // For example, 150000 ms becomes 2.5 minutes, shown as "2.5 mins" using the default
            // locale.
            return String.format("%.1f", minutes) + " mins"
        }
}
