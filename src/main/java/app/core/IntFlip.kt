package app.core

/** Mixes two ints by the exclusive or, under each name callers use. */
object IntFlip {
    @JvmStatic
    fun of(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun apply(a: Int, b: Int): Int = a xor b
}
