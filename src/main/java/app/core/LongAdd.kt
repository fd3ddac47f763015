package app.core

/**
 * Key and integer helpers under the names callers use: keys hand back [KeyState.key];
 * sums add, mixes take the exclusive or, and/or the bitwise and/or.
 */
object LongAdd {
    @JvmStatic
    fun add(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun add(a: Long, b: Long): Long = a + b

    @JvmStatic
    fun of(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun of(a: Long, b: Long): Long = a + b
}
