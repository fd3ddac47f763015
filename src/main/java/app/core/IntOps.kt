package app.core

/**
 * Integer helpers under the names callers use: sums add (a length stepped by one, a key
 * doubled), mixes and xor take the exclusive or, and/mask the bitwise and.
 */
object IntOps {
    @JvmStatic
    fun add(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun plus(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun sum(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun combine(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun merge(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun offset(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun divideOrClose(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun mix(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun xor(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun and(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun mask(a: Int, b: Int): Int = a and b
}
