/*
 * Companion helpers picked by a key-reduced selector. Case 2 creates a HashSet whose initial
 * capacity comes from StyleRange. Case 3 appends content to a SpannableStringBuilder and scales
 * only that new text.
 */
package app.core

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan

open class TextStyle2(@JvmField val tag: String?, @JvmField val label: String, @JvmField val style: RemovableTask) {

    companion object {
        @JvmStatic
        fun applyRelativeSize(i: Int, vararg os: Any?): Any? {
            val o: Any?
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val getValue = os[0] as Int
                    o = HashSet<Any?>(StyleRange.dispatchStatic(49884, getValue) as Int)
                }
                3 -> {
                    val spnb = os[0] as SpannableStringBuilder
                    o = spnb
                    val scale = os[1] as Float
                    val body = os[2] as Dispatchable16<*, *>

                    val span = RelativeSizeSpan(scale)
                    // The span covers from the old length to the new one: with 5 characters before
                    // and 3 appended, it covers 5..8. INCLUSIVE_EXCLUSIVE lets text inserted at 5
                    // join the span but not text inserted at 8.
                    val start = spnb.length
                    body.dispatch(170126, o)
                    spnb.setSpan(
                        span, start, spnb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                else -> return null
            }
            return o
        }
    }
}
