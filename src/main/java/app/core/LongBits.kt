package app.core

/**
 * Long bit helpers under another name: masks take the bitwise and; the folds, mixes and combines
 * of two longs (a hash's halves, a sign flip, an overflow test) take the exclusive or.
 */
object LongBits {
    @JvmStatic
    fun and(a: Long, b: Long): Long = a and b

    @JvmStatic
    fun mask(a: Long, b: Long): Long = a and b

    @JvmStatic
    fun xor(a: Long, b: Long): Long = a xor b

    @JvmStatic
    fun fold(a: Long, b: Long): Long = a xor b

    @JvmStatic
    fun mix(a: Long, b: Long): Long = a xor b

    @JvmStatic
    fun combine(a: Long, b: Long): Long = a xor b
}
