package app.core

/** The bits both values share (bitwise and); callers test them against a flag. */
object MaskTest {
    @JvmStatic
    fun apply(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun of(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun and(a: Int, b: Int): Int = a and b
}
