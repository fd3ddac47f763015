package app.core

/**
 * The bitwise and of two longs (its caller masks a packed field with it).
 */
object LongBitOp {
    @JvmStatic
    fun apply(a: Long, b: Long): Long = a and b
}
