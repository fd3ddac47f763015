package app.core

/** The bitwise and of a byte (as an int) and a mask, under the name its callers use. */
object ByteAnd {
    @JvmStatic
    fun apply(value: Byte, mask: Int): Int = value.toInt() and mask
}
