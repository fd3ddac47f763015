package app.core

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Applies spans to exactly the text that a builder action appends, and holds ASCII and bit-mask
 * constants.
 */
@KeepMarker4
internal class SpanHelper {
    companion object {
        @JvmStatic
        fun SpannableStringBuilder.applySpans(
            styleSpans: Array<Any>,
            builderAction: Dispatchable16<SpannableStringBuilder, Unit>
        ): SpannableStringBuilder {
            // If "ab" is already present and the action appends "cd", each span covers 2 to 4, and
            // appending nothing gives empty spans.
            val begin = length
            builderAction.invoke(this)
            for (i in styleSpans.indices step 1)
                setSpan(styleSpans[i], begin, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            return this
        }
        const val ASCII_MAX = 127
        const val ASCII_LIMIT = ASCII_MAX + 1
        const val LOW_BIT_MASK = 0b111
    }
}
