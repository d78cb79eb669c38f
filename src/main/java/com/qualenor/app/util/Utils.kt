/*
 * Stateless helpers for loading assets, splitting delays, formatting durations, checking emails,
 * converting hex and colors, toggling a FAB by scroll overflow and banding frequencies. They share
 * only the compiled email pattern and need no call order.
 */
package com.qualenor.app.util

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ScrollView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.io.IOException
import java.util.regex.Pattern
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Reads the whole asset as text and closes the stream through use; an IOException is printed and
 * yields null.
 */
fun getJsonDataFromAsset(context: Context, fileName: String): String? {
    val jsonString: String
    try {
        jsonString = context.assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (ioException: IOException) {
        ioException.printStackTrace()
        return null
    }
    return jsonString
}

private val EMAIL_PATTERN: Pattern = Pattern.compile("^[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,63}$")

/**
 * Splits a delay in seconds into pieces that sum to it: whole 1200 blocks first, then the largest
 * multiple of the matching range's step, then the rest, with the first matching range winning.
 * Example: 2500 gives 1200 and 1200, then the remaining 100 splits into 90 and 10. Zero or
 * negative input gives an empty list.
 */
fun formatDelay(delay: Int): List<Int> {
    if (delay == 0) return listOf() else {
        val pieces: MutableList<Int> = mutableListOf()
        var remaining = delay
        while (remaining > 0) {
            val (unit, rem) = when (remaining) {
                in 300..1200 -> listOf(1200, remaining % 60)    // 20 min, 1 min
                in 90..315 -> listOf(1200, remaining % 15)      // 20 min, 15 sec
                in 20..80 -> listOf(1200, remaining % 4)        // 20 min, 4 sec
                in 1..16 -> listOf(remaining, 0)                // 1-16 sec
                in 17..19 -> listOf(16, remaining % 16)         // 16 sec, 1-3 sec
                in 81..89 -> listOf(80, remaining % 80)         // 80 sec, 1-9 sec
                else -> {                                       // Whole 20 minute blocks
                    val count = remaining / 1200
                    repeat(count) { pieces.add(1200) }
                    remaining -= 1200 * count
                    continue
                }
            }
            if (remaining - rem == 0) {
                pieces.add(remaining)
                remaining = 0
            } else {
                pieces.add(remaining - rem)
                remaining = rem
            }
        }
        return pieces
    }
}

/**
 * Hours wrap at 24, so days are dropped, and hours show only when non-zero: 3725 gives 1:02:05 and
 * 125 gives 02:05.
 */
fun getFormattedDurationFromSeconds(duration: Int): String {
    val seconds: Long = (duration % 60).toLong()
    val minutes: Long = (duration / 60 % 60).toLong()
    val hours: Long = (duration / 3600 % 24).toLong()

    return if (hours > 0) {
        String.format("%d:%02d:%02d", hours, minutes, seconds)
    } else {
        String.format("%02d:%02d", minutes, seconds)
    }
}

/**
 * 90 minutes becomes 5400 seconds, shown as 1:30:00.
 */
fun getFormattedDurationFromMinutes(duration: Int): String {
    return getFormattedDurationFromSeconds(duration*60)
}

fun String.isValidEmail(): Boolean {
    return isNotEmpty() && EMAIL_PATTERN.matcher(this).matches()
}

fun hexToInt(hexString: String): Int {
    // Throws NumberFormatException for non-hex text or values above 7FFFFFFF.
    return Integer.parseInt(hexString, 16)
}

/**
 * The three listed strings return fixed negatives; any other goes through toLong(16), which throws
 * once the value passes Long.MAX_VALUE.
 */
fun hexToLong(hexString: String): Long {
    // TODO: Results in over flow without hard coding
    return when (hexString) {
        "FFFFFFFFFFFFFFFA" -> -6
        "FFFFFFFFFFFFFFF8" -> -8
        "FFFFFFFFFFFFFFEB" -> -21
        else -> hexString.toLong(16)
    }
}

/**
 * Gives lowercase hex; 0 to 15 get a leading zero (10 becomes 0a) and -1 becomes ff.
 */
fun decToHex(decimal: Long): String {
    var hex: String = decimal.toString(16)

    if (decimal == -1L) {
        hex = "ff"
    } else {
        if (decimal < 16) {
            hex = "0$hex"
        }
    }
    return hex
}

fun decToHex(decimal: Int): String {
    return decToHex(decimal.toLong())
}

fun getColorCommand(color: String): String {
    // Scale each 0-255 channel down to 0-7
    val red: Int = ((Color.parseColor(color) shr 16 and 0xFF) / Constants.COLOR_CODE_CONVERSION_COEFFICIENT).roundToInt()
    val green: Int = ((Color.parseColor(color) shr 8 and 0xFF) / Constants.COLOR_CODE_CONVERSION_COEFFICIENT).roundToInt()
    val blue: Int = ((Color.parseColor(color) and 0xFF) / Constants.COLOR_CODE_CONVERSION_COEFFICIENT).roundToInt()
    // Digits are written blue, green, red, the reverse of the order read above.
    return String.format(Command.SET_COLOR.prefix + "%d%d%d", blue, green, red)
}

fun twosComplementHex(dec: Int): String {
    // Subtracts 256 and prints the result as 32-bit hex: 250 becomes -6, printed as fffffffa.
    return java.lang.Integer.toHexString((dec - 2.0.pow(8.0)).toInt())
}

fun checkScrollable(scrollView: ScrollView, fab: FloatingActionButton) {
    var showFab = false
    // Runs on every layout pass. The FAB shows only when the child plus vertical padding is taller
    // than the scroll view; with no child, the previous choice stands.
    val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val child = scrollView.getChildAt(0)
        if (child != null) {
            showFab = scrollView.height < child.height + scrollView.paddingTop + scrollView.paddingBottom
        }
        fab.visibility = if (!showFab) View.GONE else View.VISIBLE
    }

    val observer = scrollView.viewTreeObserver
    observer.addOnGlobalLayoutListener(layoutListener)
}

fun getFrequencyBand(frequency: Double): Int {
    // The first matching threshold wins: 7.0 gives 3, anything under 3.5 gives 1, and 40.1 or more
    // gives -1.
    return when {
        frequency < 3.5 -> { 1 }
        frequency < 6.9 -> { 2 }
        frequency < 13.6 -> { 3 }
        frequency < 27.6 -> { 4 }
        frequency < 40.1 -> { 5 }
        else -> { -1 }
    }
}
