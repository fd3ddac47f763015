package app.core

/**
 * Key and integer helpers under the names callers use: keys hand back [KeyState.key];
 * sums add, mixes take the exclusive or, and/or the bitwise and/or.
 */
object FloatSum {
    @JvmStatic
    fun add(a: Float, b: Float): Float = a + b

    @JvmStatic
    fun of(a: Float, b: Float): Float = a + b

    @JvmStatic
    fun sum(a: Float, b: Float): Float = a + b
}
