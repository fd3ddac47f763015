package app.core

/** Mixes a key with a constant (exclusive or). */
object zll {
    @JvmStatic
    fun O(a: Int, b: Int): Int = a xor b
}
