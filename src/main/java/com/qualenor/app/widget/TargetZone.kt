package com.qualenor.app.widget

import androidx.annotation.ColorRes

/** A band of the left Y axis, from..to, drawn in the given colour behind a DetailLineChart's data. */
data class TargetZone(@ColorRes val colorRes: Int, val from: Float, val to: Float)
