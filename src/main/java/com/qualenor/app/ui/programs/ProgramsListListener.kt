/*
 * Callbacks the program list uses for program taps and autopilot requests.
 */
package com.qualenor.app.ui.programs

import com.qualenor.app.data.model.Program

interface ProgramsListListener {
    fun onProgramSelected(program: Program)
    fun onAutopilotSelected()
}
