package app.core

/**
 * Flag helpers under the names callers use: the int forms set bits (the or); of two booleans,
 * [mix] takes the exclusive or and [either] the or.
 */
object FlagOps {
    @JvmStatic
    fun set(a: Int, b: Int): Int = a or b

    @JvmStatic
    fun merge(a: Int, b: Int): Int = a or b

    @JvmStatic
    fun combine(a: Int, b: Int): Int = a or b

    @JvmStatic
    fun or(a: Int, b: Int): Int = a or b

    @JvmStatic
    fun bitOr(a: Int, b: Int): Int = a or b

    @JvmStatic
    fun mix(a: Boolean, b: Boolean): Boolean = a xor b

    @JvmStatic
    fun either(a: Boolean, b: Boolean): Boolean = a || b
}
