/*
 * Per-channel level tables for the preset color modes: the row is the zero-based frequency band,
 * the column is the mode id minus one, and each level is 0 or 7.
 */
package com.qualenor.app.data.model

val redColorMatrix =
    arrayOf(
         arrayOf(0,7,0),
         arrayOf(0,0,0),
         arrayOf(7,7,7),
         arrayOf(7,7,7),
         arrayOf(7,7,7))

val greenColorMatrix =
    arrayOf(
         arrayOf(0,0,0),
         arrayOf(7,7,7),
        arrayOf(7,7,0),
        arrayOf(7,7,0),
        arrayOf(7,7,7))

val blueColorMatrix =
    arrayOf(
         arrayOf(7,7,7),
         arrayOf(0,7,7),
         arrayOf(0,0,7),
        arrayOf(7,0,0),
        arrayOf(7,7,7))

const val CUSTOM_COLOR_MATRIX_ID = 5
