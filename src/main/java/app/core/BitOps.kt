package app.core

/**
 * Bit helpers under the names callers use: and, mask, bitAnd, andBits and intersect take the
 * bitwise and (a state label tested against its top bit); or, orBits, merge, union and combine
 * the bitwise or (a flag set, a label marked); xor, mix and blend the exclusive or.
 */
object BitOps {
    @JvmStatic
    fun and(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun mask(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun bitAnd(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun andBits(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun intersect(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun or(a: Int, b: Int): Int = a or b

    @JvmStatic
    fun orBits(a: Int, b: Int): Int = a or b

    @JvmStatic
    fun merge(a: Int, b: Int): Int = a or b

    @JvmStatic
    fun union(a: Int, b: Int): Int = a or b

    @JvmStatic
    fun combine(a: Int, b: Int): Int = a or b

    @JvmStatic
    fun xor(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun mix(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun blend(a: Int, b: Int): Int = a xor b
}
