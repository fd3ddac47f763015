/*
 * Holds the UTF-16 surrogate bounds as compile-time constants: high surrogates run from D800 to
 * DBFF and low surrogates from DC00 to DFFF.
 */
package app.core

@KeepMarker4
object SurrogateChars {
    const val HIGH_SURROGATE_START = '\uD800'
    const val HIGH_SURROGATE_END = '\uDBFF'
    const val HIGH_SURROGATE_MIN = '\uD800'
    const val LOW_SURROGATE_START = '\uDC00'
    const val LOW_SURROGATE_END = '\uDFFF'
    const val LOW_SURROGATE_MAX = '\uDFFF'
    const val MAX_CHAR = '\uFFFF'
    const val NULL_CHAR = '\u0000'
    const val CHAR_BITS_SHIFT = 2
    const val SURROGATE_RANGE_BITS = 16
}
