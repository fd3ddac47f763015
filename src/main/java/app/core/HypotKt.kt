/*
 * Computes the Euclidean length of two floats for selector branch 3 and returns null for every
 * other branch.
 */
package app.core

import kotlin.math.sqrt

@Keep2
fun hypot(int: Int, vararg params: Any?) = when (int % (0x4f9f5f50 xor DispatchSeed.value())) {
    3 -> {
        val x = params[0] as Float
        val y = params[1] as Float
        sqrt((x * x + y * y).toDouble()).toFloat()
    }
    else -> null
}
