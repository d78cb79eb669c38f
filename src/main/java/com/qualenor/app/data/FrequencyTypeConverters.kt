package com.qualenor.app.data

import androidx.room.TypeConverter

/**
 * Frequency.frequency is a Float kept in a REAL column.
 */
class FrequencyTypeConverters {
    @TypeConverter
    fun fromFrequency(frequency: Float): Double = frequency.toDouble()

    @TypeConverter
    fun toFrequency(value: Double): Float = value.toFloat()
}
