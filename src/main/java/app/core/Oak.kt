package app.core

/** Mixes a key with a constant (exclusive or), under each name its callers use. */
object Oak {
    @JvmStatic
    fun Q(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun apply(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun xor(a: Int, b: Int): Int = a xor b
}
