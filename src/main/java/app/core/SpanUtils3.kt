package app.core

import android.text.Spanned

/**
 * Helpers for querying spans on [Spanned] text.
 */
@Keep2
object SpanUtils3 {
    /**
     * Gets spans of type [T] in the specified range.
     * @param start where to start looking for spans
     * @param end where to stop looking for spans
     * @return the spans that match
     * @see Spanned.getSpans
     */
    @Keep2
    @JvmStatic
    inline fun <reified T : Any> Spanned.spansOf(
            start: Int = 0,
            end: Int = length
    ): Array<T> {
        return getSpans(start, end, T::class.java)
    }
}
