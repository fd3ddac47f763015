/*
 * Returns one of four stored Float limits chosen by the reduced selector, or null for any other
 * remainder.
 */
package app.core

@KeepMarker4
object FloatLimits {
    private var nan: Float = Float.NaN
    private var negInfinity: Float = Float.NEGATIVE_INFINITY
    private var posInfinity: Float = Float.POSITIVE_INFINITY
    private var maxValue: Float = Float.MAX_VALUE
    private var minValue: Float = Float.MIN_VALUE
    
    private fun getLimit(i: Int, vararg os: Any?): Any? {
        return when (i% (0x4f9f5f50 xor KeyState.key())) {
            1 -> maxValue
            // Float.MIN_VALUE is the smallest positive Float, not the most negative one.
            2 -> minValue
            3 -> negInfinity
            4 -> posInfinity
            else -> return null
        }
    }
    fun dispatch(i: Int, vararg os: Any?): Any? {
        return getLimit(i, *os)
    }
}
