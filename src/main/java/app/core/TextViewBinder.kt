/*
 * Mirrors each observed value into a `TextView`'s text. The companion draws a random unsigned long
 * from a span, picking one of three ways based on the span's bounds.
 */
package app.core

import android.widget.TextView
import androidx.lifecycle.Observer

@KeepMarker4
class TextViewBinder<T>(@JvmField val textView: TextView) : Observer<T> {
    private fun setTextValue(value: String?) {
        textView.text = value
    }

    // Routes an encoded selector to the matching member.
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x4f9f5f50 xor KeyState.key())) {
            2723 -> setTextValue(args[0] as String?)
        }
        return null
    }

    /**
     * A non-null value that is not a `String` makes this cast throw.
     */
    override fun onChanged(newValue: T) = setTextValue(newValue as String?)

    companion object {
        fun computeTimeDelta(random: Random2, range: UnsignedLongSpan): Long {
            // An empty span is rejected, with the span appended to the message.
            if (range.isEmpty()) throw IllegalArgumentException(StringDecoder7.decodeString("", (KeyState.key() xor 0x6bd8).toShort()) + range)
            val comparison = UnsignedCompare.dispatchStatic(92089, range.dispatch(30698) as Long, -1L) as Int
            val start = (range as UnsignedLongProgression).start
            // Comparing with -1L, the largest unsigned value, tells whether the end can be
            // incremented without wrapping. If it can, the draw runs up to `end + 1`.
            return if (comparison < 0) {
                val end = UnsignedAdd.of(range.end, UnsignedBox.of(1L))
                RandomRange.dispatchStatic(34535, random, start, end) as Long
            } else if ((UnsignedCompare.dispatchStatic(92089, start, 0L) as Int) > 0) {
                val mask = MaskedLong.of(1, 4294967295L)
                val lowered = range.start - UnsignedBox.of(mask)
                UnsignedSum.of(RandomRange.dispatchStatic(34535, random, lowered, range.end) as Long, mask)
            } else {
                // This branch covers a span that reaches from zero to the maximum, so any raw
                // random long fits.
                UnsignedBox.of(random.dispatch(153494) as Long)
            }
        }

        @JvmStatic
        fun dispatchStatic(selector: Int, vararg args: Any?): Any? {
            return when (selector % (0x4f9f5f50 xor KeyState.key())) {
                2 -> computeTimeDelta(args[0] as Random2, args[1] as UnsignedLongSpan)
                else -> null
            }
        }
    }
}
