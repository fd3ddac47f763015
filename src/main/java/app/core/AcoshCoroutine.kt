/*
 * Computes the inverse hyperbolic cosine of a Float in double precision, picking a sentinel, a
 * large-argument logarithm, the exact log formula or a short series near 1.
 */
package app.core

import kotlin.math.ln
import kotlin.math.sqrt

fun acosh(
    x: Float
                ): Float {
    val value = x.toDouble()
    val one = 1.0
    // An input below 1, such as 0.5, returns DoubleConstants.outOfDomain converted to Float.
    val result = if (value < one) {
        DoubleConstants.outOfDomain
    } else if (value > MathConstants.upperBound) {
        // Above the upper bound, ln(value) plus a fixed offset is used instead of computing value
        // * value.
        ln(value) + MathConstants.logOffset
    } else {
        val shifted = value - one
        if (shifted >= MathConstants.lowerBound) {
            ln(value + sqrt(value * value - one))
        } else {
            // Series approximation close to 1.
            val root = sqrt(shifted)
            (if (root >= MathConstants.taylorBound) root - root * root * root / 12 else root) * sqrt(2.0)
        }
    }
    return result.toFloat()
}
