package app.core

/**
 * Key and integer helpers under the names callers use: keys hand back [KeyState.key];
 * sums add, mixes take the exclusive or, and/or the bitwise and/or.
 */
object LongOps {
    @JvmStatic
    fun add(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun add(a: Long, b: Long): Long = a + b

    @JvmStatic
    fun combine(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun combine(a: Long, b: Long): Long = a + b

    @JvmStatic
    fun fold(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun fold(a: Long, b: Long): Long = a xor b

    @JvmStatic
    fun plus(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun plus(a: Long, b: Long): Long = a + b

    @JvmStatic
    fun xor(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun xor(a: Long, b: Long): Long = a xor b
}
