/*
 * Room entity in frequency_table that pairs a frequency value with a command string, keyed by id.
 */
package com.qualenor.app.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "frequency_table",
    primaryKeys = ["id"]
)
data class Frequency(
    @ColumnInfo(name = "id")
    val id: Int,
    @ColumnInfo(name = "frequency")
    val frequency: Float,
    @ColumnInfo(name = "command")
    val command: String,
)
