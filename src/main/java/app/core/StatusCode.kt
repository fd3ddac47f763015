package app.core

/** A key helper under the name callers use: a mix takes the exclusive or. */
object StatusCode {
    @JvmStatic
    fun mix(a: Int, b: Int): Int = a xor b
}
