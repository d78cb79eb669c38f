package com.qualenor.app.util

/**
 * Ordinal is the phase index sent as "fc0" + index, so it must stay below 10.
 */
enum class Phases(val value: String) {
    PHASE_0("0°"),
    PHASE_60("60°"),
    PHASE_120("120°"),
    PHASE_180("180°"),
    PHASE_240("240°"),
    PHASE_300("300°");
}
