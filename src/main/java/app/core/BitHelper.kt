package app.core

/** The bits both values share (bitwise and). */
object BitHelper {
    @JvmStatic
    fun bitwiseAnd(a: Int, b: Int): Int = a and b
}
