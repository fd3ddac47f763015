/*
 * Keeps a running nanosecond total in rawNanos, on top of an AbstractTimeSpan fixed to
 * TimeUnit.NANOSECONDS, and reaches it through a selector dispatch. One case reads the total.
 * Another converts a Double amount through Duration.dispatchStatic and adds it with an overflow
 * check. A third builds and throws an IllegalStateException naming the total and the formatted
 * amount. The companion reports whether a Bitmap has mipmaps.
 */
package app.core

import android.graphics.Bitmap
import android.os.Build
import java.util.concurrent.TimeUnit
import kotlin.SinceKotlin
import kotlin.time.ExperimentalTime

@KeepMarker4
@ExperimentalTime
class ExperimentalDuration : AbstractTimeSpan(
    TimeUnit.NANOSECONDS
) {

    @JvmField
    var rawNanos: Long = 0L

    private fun dispatchInternal(selector: Int, vararg args: Any?): Any? {
        var found: Long? = null
        val key = selector % (0x4f9f5f50 xor SwitchKey.value())
        // Unhandled remainders go to AbstractTimeSpan.dispatch with the reduced key, not the
        // original selector.
        when (key) {
            1 -> found = rawNanos
            2 -> {
                val value = args[0] as Double
                val timeUnit = unit
                val num = Duration.dispatchStatic(341526, value, timeUnit) as Double
                val longValue = num.toLong()
                val updated: Long
                // toLong saturates infinities and out-of-range values to Long.MIN_VALUE or
                // Long.MAX_VALUE, so those take the Double branch. A finite in-range amount is
                // added as a Long here, and NaN converts to 0 and also stays here.
                if (longValue != Long.MIN_VALUE && longValue != Long.MAX_VALUE) {
                    val current = rawNanos
                    var sum = current
                    var carry = longValue
                    // Adds the two values bit by bit.
                    while (carry != 0L) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    updated = sum
                    // A sign change between the old and new total shows a wrap. With current at
                    // Long.MAX_VALUE - 1 and longValue 5, the sum wraps to Long.MIN_VALUE + 3, so
                    // current xor updated is negative. Together with the LongBits.combine test,
                    // this dispatches selector 30702 with the amount before the result is stored.
                    if (LongBits.combine(longValue, current) >= 0L && (current xor updated) < 0L) {
                        dispatchInternal(30702, value)
                    }
                } else {
                    // Adding in Double lets a saturated amount be compared with the Long bounds.
                    // d.toLong() then clamps, so an amount of 1e19 stores Long.MAX_VALUE if the
                    // dispatch returns.
                    val d = rawNanos + num
                    if (d > Long.MAX_VALUE || d < Long.MIN_VALUE) {
                        dispatchInternal(30702, value)
                    }
                    updated = d.toLong()
                }
                rawNanos = updated
            }
            6 -> {
                val value = args[0] as Double
                val builder = StringBuilder()
                val mask = CipherMask.value()
                val textKey = ((10402.inv() and mask) or (mask.inv() and 0x28a2)).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = GlyphCodec.forCode(codePoint)
                    val decoded = codec.toValue(codePoint)
                    val offset = textKey + textKey + textKey
                    val shifted = (offset and index) + (offset or index)
                    codes[index] = codec.fromValue((shifted and decoded) + (shifted or decoded))
                    index = IntMath.sum(index, 1)
                }
                // The message is built in this order: decoded prefix, the current total, decoded
                // middle text, the formatted amount, then a period.
                val message = builder.append(String(codes, 0, index)).append(rawNanos)
                    .append(TextShifter.decode("", (CipherKey.value() xor 0xffffd02c.toInt()).toShort()))
                    .append(Duration.format(value)).append('.').toString()
                throw IllegalStateException(message)
            }
            else -> return super.dispatch(key, *args)
        }
        return found
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? = dispatchInternal(selector, *args)

    companion object {

        @JvmStatic
        fun dispatchStatic(selector: Int, vararg args: Any?): Any? {
            return when (selector % (0x4f9f5f50 xor SwitchKey.value())) {
                5 -> {
                    val bitmap = args[0] as Bitmap
                    // Bitmap.hasMipMap is only called on API 18 and later; older devices get
                    // false.
                    if (Build.VERSION.SDK_INT >= 18) bitmap.hasMipMap() else false
                }
                else -> null
            }
        }
    }
}
