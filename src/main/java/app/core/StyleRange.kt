/*
 * Holds a start and end position. The companion's dispatchStatic has two jobs: id 2 lets a block
 * append to a SpannableStringBuilder and colors only what was appended, and id 3 turns an expected
 * size into a capacity.
 */
package app.core

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

open class StyleRange(val start: Int, val end: Int) {
    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            val result: Any?
            when (id % (0x4f9f5f50 xor CipherKey.current())) {
                2 -> {
                    val builder = args[0] as SpannableStringBuilder
                    result = builder
                    val color = args[1] as Int
                    val block = args[2] as Dispatchable16<*, *>
                    val span = ForegroundColorSpan(color)
                    // The length is taken before the block runs so the span covers only text the
                    // block appends. If the block appends nothing, the span has zero length.
                    val length = builder.length
                    block.dispatch(296747, builder)
                    // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, so text inserted at the span's start
                    // takes the color and text at its end does not.
                    builder.setSpan(span, length, builder.length, 17)
                }
                3 -> {
                    val size = args[0] as Int
                    var capacity = 3
                    // Sizes below 3, negatives included, give 3. Otherwise the result is size +
                    // size / 3 + 1, the loop adding the final 1. Size 9 gives 9 + 3 + 1 = 13, and
                    // size 3 gives 5.
                    if (size >= 3) {
                        capacity = AddOps.add(size, size / 3)
                        var carry = 1
                        while (carry != 0) {
                            val partial = capacity xor carry
                            carry = (capacity and carry) shl 1
                            capacity = partial
                        }
                    }
                    result = capacity
                }
                else -> return null
            }
            return result
        }
    }
}
