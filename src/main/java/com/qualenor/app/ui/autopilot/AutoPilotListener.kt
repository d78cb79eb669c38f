/*
 * Callback that turns the autopilot screen's current selection into a program.
 */
package com.qualenor.app.ui.autopilot

interface AutoPilotListener {
    fun selectAutoPilotProgram()
}
