package app.core

/** Plain int arithmetic under the names its callers use: sum, add and plus add; combine mixes a key (exclusive or). */
object Arithmetic {
    @JvmStatic
    fun sum(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun add(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun plus(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun combine(a: Int, b: Int): Int = a xor b
}
