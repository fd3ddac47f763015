package app.core

/**
 * Float sums under the names callers use: each adds its two operands.
 */
object FloatAdder {
    @JvmStatic
    fun add(a: Float, b: Float): Float = a + b

    @JvmStatic
    fun sum(a: Float, b: Float): Float = a + b
}
