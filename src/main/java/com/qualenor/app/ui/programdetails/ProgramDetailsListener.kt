/*
 * Callback the details layout uses to start the shown program.
 */
package com.qualenor.app.ui.programdetails

interface ProgramDetailsListener {
    fun onStartProgram()
}
