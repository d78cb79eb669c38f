/*
 * Room entity for a program, also Serializable; defaultValue "0" sets the column default that
 * applies when an insert omits that column.
 */
package com.qualenor.app.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.io.Serializable

@Entity(
    tableName = "program_table",
    primaryKeys = ["id"]
)
data class Program(
    @ColumnInfo(name = "id")
    var id: Int,
    @ColumnInfo(name = "name")
    var name: String,
    @ColumnInfo(name = "desc")
    var desc: String? = null,
    @ColumnInfo(name = "session_length")
    var sessionLength: String? = null,
    @ColumnInfo(name = "icon")
    var icon: String? = "",
    @ColumnInfo(name = "favorite")
    var favorite: Boolean = false,
    @ColumnInfo(name = "auto_pilot", defaultValue = "0")
    var autoPilot: Boolean = false,
    @ColumnInfo(name = "user_created", defaultValue = "0")
    var userCreated: Boolean = false,
    @ColumnInfo(name = "user_prefered_duration", defaultValue = "0")
    var userPreferedDuration: String? = null,
) : Serializable {
    /**
     * Placeholder with id 0 and an empty name; the other fields take their defaults.
     */
    constructor() : this(0, "")

    /**
     * Zero-pads ids 1 to 9 only: 7 gives "07", 12 gives "12", and 0 gives "0".
     */
    fun getFormattedId(): String {
        return if (1 <= id && 9 >= id) "0$id" else id.toString()
    }
}
