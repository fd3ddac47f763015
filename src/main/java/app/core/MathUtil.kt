/*
 * Small numeric helpers. absValue returns the absolute value of a Double for remainder 3 and null
 * for any other remainder.
 */
package app.core

object MathUtil {
    /** The sum of [a] and [b]. */
    @JvmStatic
    fun add(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun absValue(i: Int, vararg value1: Any?): Any? {
        return when (i % (0x4f9f5f50 xor Constants3.key())) {
            3 -> Math.abs(value1[0] as Double)
            else -> null
        }
    }
}
