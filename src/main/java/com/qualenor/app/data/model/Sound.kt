/*
 * Names a bundled sound; soundUri points at its mp3 under the android_asset sounds path.
 */
package com.qualenor.app.data.model

import android.net.Uri
import java.io.File

data class Sound(
    var id :Int,
    var name:String,
    var iconIdentifier:String
) {
    constructor() : this(0, "", "none")

    val soundUri: Uri
        get() {
            val path = "//android_asset/sounds/$name.mp3"
            return Uri.fromFile(File(path))
        }
}
