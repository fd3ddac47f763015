package app.core

/** The bits both values share (bitwise and); callers test a default-argument mask with it. */
object AndMask {
    @JvmStatic
    fun of(a: Int, b: Int): Int = a and b
}
