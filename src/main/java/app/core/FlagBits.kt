package app.core

/**
 * Flag helpers under the names callers use: the tests and masks take the bitwise and (callers
 * compare the result with 0); [or] and [withFlag] set bits.
 */
object FlagBits {
    @JvmStatic
    fun mask(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun select(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun and(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun test(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun intersect(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun or(a: Int, b: Int): Int = a or b

    @JvmStatic
    fun withFlag(a: Int, b: Int): Int = a or b
}
