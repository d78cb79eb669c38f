/*
 * Holds the stop and pause flags and last command for ramps; subclasses implement prepare and
 * startRamp.
 */
package com.qualenor.app.library.ramp

import kotlin.ranges.IntRange

abstract class BaseRamp {
    var indexRange : IntRange? = null
    var lastSentCommand: String = ""
    var pause: Boolean = false
    var stop: Boolean = false
    fun isStop() = stop
    abstract fun prepare()
    abstract fun startRamp()
}
