/*
 * Named Int bounds and bit widths: 32 bits per Int and 4 per nibble.
 */
package app.core

object IntLimits {
    const val MIN_INT = Int.MIN_VALUE

    const val MAX_INT = Int.MAX_VALUE

    const val INT_BITS = 32

    const val NIBBLE_BITS = 4
}
