/*
 * Four deprecated entry points, each marked for replacement by a kotlin.time type, pass a fixed
 * code to toCharList and discard its result. toCharList reduces its code modulo a divisor derived
 * from KeyState.key(). For remainder 1 it copies a CharArray into a new ArrayList of Char.
 * Remainders 2 to 5 leave the list null, and any other remainder returns null at once.
 */
package app.core

import java.util.ArrayList

import kotlin.ReplaceWith
import kotlin.time.ExperimentalTime

@KeepMarker4
object DeprecatedTimeSources {

    @kotlin.Deprecated(
        "",
        ReplaceWith("TestTimeSource", "kotlin.time.TestTimeSource"),
        DeprecationLevel.WARNING
    )
    @KeepMarker4
    @ExperimentalTime
    @JvmStatic
    fun testTimeSource() {
        toCharList(26864)
    }

    @kotlin.Deprecated(
        "",
        ReplaceWith("TimeSource.Monotonic", "kotlin.time.TimeSource"),
        DeprecationLevel.WARNING
    )
    @KeepMarker4
    @ExperimentalTime
    @JvmStatic
    fun monotonicTimeSource() {
        toCharList(92092)
    }

    @kotlin.Deprecated(
        "",
        ReplaceWith("AbstractLongTimeSource", "kotlin.time.AbstractLongTimeSource"),
        DeprecationLevel.WARNING
    )
    @KeepMarker4
    @ExperimentalTime
    @JvmStatic
    fun longTimeSource() {
        toCharList(322311)
    }

    @kotlin.Deprecated(
        "",
        ReplaceWith("AbstractDoubleTimeSource", "kotlin.time.AbstractDoubleTimeSource"),
        DeprecationLevel.WARNING
    )
    @KeepMarker4
    @ExperimentalTime
    @JvmStatic
    fun doubleTimeSource() {
        toCharList(203363)
    }

    @JvmStatic
    fun toCharList(op: Int, vararg args: Any?): Any? {
        var dst: ArrayList<Char>? = null
        // Operation codes are reduced by the runtime key before dispatch.
        when (op % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val chars = args[0] as CharArray
                dst = ArrayList(chars.size)
                val length = chars.size
                var index = 0
                while (index < length) {
                    dst.add(chars[index])
                    index = ArithmeticKt.add(index, 1)
                }
            }
            2, 3, 4, 5 -> {
            }
            else -> return null
        }
        return dst
    }
}
