/*
 * Holds frequency, phase and pitch read from a program's opening steps.
 */
package com.qualenor.app.services

class DefaultParams {
    var frequency: Double = 0.0
    var phase: Int = 0
    var pitch: Double = 0.0
}
