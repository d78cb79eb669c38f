/*
 * Holds one program's runtime, timed frequency points and timed phase values.
 */
package com.qualenor.app.util

data class GraphData(
    val runtime: Int,
    val frequencies: List<Pair<Int, Double>>,
    val phases: List<Pair<Int, Int>>
)
