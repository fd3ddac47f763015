/*
 * Holds text layout settings for a TextPaint and sets break strategy, hyphenation frequency and
 * text direction from the device's API level at construction. A static helper picks an int from an
 * array at an index chosen by a picker.
 */
package app.core

import android.os.Build
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint

@Kept
open class TextDirectionParams(
    @Kept @JvmField val paint: TextPaint
) {

    @JvmField
    var textDirection: TextDirectionHeuristic? = null


    @JvmField
    var hyphenationFrequency = 0

    @JvmField
    var breakStrategy = 0


    companion object {
        @JvmStatic
        fun getBoxedAt(a: Int, vararg args: Any?): Any? = when (a % (0x4f9f5f50 xor RuntimeKey.value())) {
            2 -> {
                val array = args[0] as IntArray
                val picker = args[1] as IndexPicker
                // The picker receives the array size, and its result is used directly as the
                // index. An empty array returns null without calling the picker.
                if (array.isEmpty()) null else array[picker.invoke(337668, array.size) as Int]
            }
            else -> null
        }
    }

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Below API 23 both fields keep 0.
            breakStrategy = 1

            hyphenationFrequency = 1
        }

        // Below API 18 the direction stays null.
        textDirection = if (Build.VERSION.SDK_INT >= 18) TextDirectionHeuristics.FIRSTSTRONG_LTR else null
    }
}
