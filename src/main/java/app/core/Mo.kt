package app.core

/** Mixes a key with a constant (exclusive or). */
object Mo {
    @JvmStatic
    fun P(a: Int, b: Int): Int = a xor b
}
