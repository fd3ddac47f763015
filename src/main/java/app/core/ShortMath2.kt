package app.core

/** Key helpers under the names callers use: xor, mix, blend and combine take the exclusive or; add adds. */
object ShortMath2 {
    @JvmStatic
    fun xor(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun mix(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun blend(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun combine(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun add(a: Int, b: Int): Int = a + b
}
