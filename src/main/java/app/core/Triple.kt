package app.core

/** Float sums under the name callers use: sum adds its operands. */
object Triple {
    @JvmStatic
    fun sum(a: Float, b: Float): Float = a + b
}
