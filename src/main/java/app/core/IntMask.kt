package app.core

/**
 * Int masks under the names callers use: [mask], [of] and [and] take the bitwise and; [combine]
 * sets bits (the or, as when a state's sign bit is set).
 */
object IntMask {
    @JvmStatic
    fun mask(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun of(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun and(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun combine(a: Int, b: Int): Int = a or b
}
