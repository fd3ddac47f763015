/*
 * Measures the distance between two rectangles along a focus direction, clamped at zero, behind a
 * key-reduced dispatch. The two private functions call it with fixed ids and no further arguments.
 */
package app.core

import android.graphics.Rect
import android.view.View

@KeepMarker4
object RectUtils {
    @JvmStatic
    fun computeGap(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor KeyState.value())) {
            3 -> {
                val direction = args[0] as Int
                val receiver = args[1] as Rect
                val rect2 = args[2] as Rect
                val leading: Int
                val trailing: Int
                // Each direction pairs the two edges that face each other, ordered so that a rect2
                // lying ahead in that direction gives a positive difference. For FOCUS_LEFT,
                // receiver.left 100 and rect2.right 60 give 40. With rect2.right 120 the
                // rectangles overlap and the result is 0.
                when (direction) {
                    View.FOCUS_LEFT -> {
                        leading = receiver.left
                        trailing = rect2.right
                    }
                    View.FOCUS_UP -> {
                        leading = receiver.top
                        trailing = rect2.bottom
                    }
                    View.FOCUS_RIGHT -> {
                        leading = rect2.left
                        trailing = receiver.right
                    }
                    View.FOCUS_DOWN -> {
                        leading = rect2.top
                        trailing = receiver.bottom
                    }
                    else -> {
                        // Any direction other than the four FOCUS constants throws
                        // IllegalArgumentException with a key-shifted message.
                        val shift = IntMixer.mix(SeedSource.value(), 13790).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasMore()) {
                            val codePoint = reader.nextCodePoint()
                            val codec = CharCodec.forCodePoint(codePoint)
                            codes[count] = codec.fromValue(codec.toValue(codePoint) - SumHelper.total(shift.toInt(), count))
                            count++
                        }
                        throw IllegalArgumentException(String(codes, 0, count))
                    }
                }
                return Math.max(0, leading - trailing)
            }
        }
        return null
    }

    @JvmStatic
    @KeepMarker4
    private fun runGapDefault() {
        computeGap(19190)
    }

    @JvmStatic
    @KeepMarker4
    private fun runGapAlternate() {
        computeGap(287779)
    }
}
