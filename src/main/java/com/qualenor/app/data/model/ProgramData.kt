/*
 * One numbered step of a program, pairing a command with its type.
 */
package com.qualenor.app.data.model

data class ProgramData(
    val id: Int,
    var programId: Int,
    val step: Int,
    val command: String,
    val commandType: String
)
