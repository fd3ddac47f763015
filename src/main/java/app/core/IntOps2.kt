package app.core

/** Mixes a key with a constant (exclusive or), under each name its callers use. */
object IntOps2 {
    @JvmStatic
    fun xor(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun xor(a: Long, b: Long): Long = a xor b

    @JvmStatic
    fun combine(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun mix(a: Int, b: Int): Int = a xor b
}
