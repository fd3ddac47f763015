package app.core

/** The bits both values share (bitwise and); callers test them against a flag. */
object FlagAnd {
    @JvmStatic
    fun apply(a: Int, b: Int): Int = a and b
}
