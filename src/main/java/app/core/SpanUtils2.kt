/*
 * Offers a keyed factory for EmptyHolder21 and a helper that strikes through whatever text a
 * callback appends to a SpannableStringBuilder.
 */
package app.core

import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import kotlin.jvm.internal.DefaultConstructorMarker

class SpanUtils2 private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()

    private fun createInstance(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor DispatchKey.value())) {
            1 -> return EmptyHolder21()
        }
        return null
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return createInstance(i, *os)
    }

    companion object {
        @JvmStatic
        fun applyStrikethrough(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                4 -> {
                    val ph2 = os[0] as SpannableStringBuilder
                    val function0 = os[1] as Dispatchable16<*, *>
                    val strikethroughSpan = StrikethroughSpan()
                    // The start is captured before the callback appends, so only the new text is
                    // covered. A length of 5 followed by appending abc gives a span from 5 to 8,
                    // and appending nothing gives an empty span.
                    val start = ph2.length
                    function0.dispatch(62690, ph2)
                    // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, so text later inserted at the start
                    // joins the span and text inserted at the end does not.
                    ph2.setSpan(strikethroughSpan, start, ph2.length, 17)
                    return ph2
                }
            }
            return null
        }
    }
}
