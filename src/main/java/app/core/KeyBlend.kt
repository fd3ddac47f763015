package app.core

/**
 * Mixes a seed with a constant: the exclusive or that the inline forms
 * `(a or b) and (a.inv() or b.inv())` spell out, under each name callers use.
 */
object KeyBlend {
    @JvmStatic
    fun blend(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun apply(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun combine(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun of(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun mix(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun xor(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun derive(a: Int, b: Int): Int = a xor b
}
