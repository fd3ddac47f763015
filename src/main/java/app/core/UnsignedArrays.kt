package app.core

/** The element of an unsigned array's storage at an index: a short array's by code 2 (unsignedOf), an int array's directly. */
@KeepMarker4
object UnsignedArrays {
    @JvmStatic
    fun unsignedOf(code: Int, vararg args: Any?): Any? =
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            2 -> (args[0] as ShortArray)[args[1] as Int]
            else -> null
        }

    @JvmStatic
    fun getUnsigned(values: IntArray, index: Int): Int = values[index]
}
