/*
 * Compile-time constants for the Long range, the Long bit width and the number of bits in a byte.
 */
package app.core

object NumericLimits {

    const val MIN_LONG = Long.MIN_VALUE
    const val MAX_LONG = Long.MAX_VALUE
    const val BITS_IN_LONG = 64

    const val BYTE_BITS = 8
}
