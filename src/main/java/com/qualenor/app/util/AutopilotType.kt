/*
 * Each autopilot mode is a fixed set of tuning parameters: a display label, inclusive integer
 * ranges for the initial frequency, the target frequency and an extra target offset, plus a slope
 * and a wave-top value. Callers pick a constant and read these fields directly.
 */
package com.qualenor.app.util

enum class AutopilotType(
    val type: String,
    val initialFreqRange: IntRange,
    val targetFreqRange: IntRange,
    val additionalTargetDiff: IntRange,
    val targetSlope: Double,
    val waveTop: Double
) {
    /**
     * IntRange bounds are inclusive on both ends, so DELTA's targetFreqRange covers 1, 2, 3 and 4.
     */
    DELTA(
        type = "Delta",
        initialFreqRange = IntRange(10, 15),
        targetFreqRange = IntRange(1, 4),
        additionalTargetDiff = IntRange(-30, 10),
        targetSlope = 0.07,
        waveTop = 25.0
    ),
    THETA(
        type = "Theta",
        initialFreqRange = IntRange(13, 25),
        targetFreqRange = IntRange(3, 8),
        additionalTargetDiff = IntRange(-10, 5),
        targetSlope = 0.098,
        waveTop = 25.0
    ),
    ALPHA(
        type = "Alpha",
        initialFreqRange = IntRange(13, 25),
        targetFreqRange = IntRange(6, 15),
        additionalTargetDiff = IntRange(-6, 2),
        targetSlope = 0.199,
        waveTop = 25.0
    ),
    BETA(
        type = "Beta",
        initialFreqRange = IntRange(13, 25),
        targetFreqRange = IntRange(13, 31),
        additionalTargetDiff = IntRange(-6, 2),
        targetSlope = 0.332,
        waveTop = 40.0
    ),
    /**
     * The display label of this constant is "Gamma" even though the enum name is SUPER_BETA, so
     * code that matches on type must use "Gamma".
     */
    SUPER_BETA(
        type = "Gamma",
        initialFreqRange = IntRange(13, 40),
        targetFreqRange = IntRange(25, 40),
        additionalTargetDiff = IntRange(-3, 1),
        targetSlope = 0.496,
        waveTop = 40.0
    ),
}
