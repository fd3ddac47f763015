package app.core

/** The element of an unsigned array's storage at an index: a short array's by code 2 (unsignedOf), an int array's directly. */
@KeepMarker4
object UnsignedArrays {
    @JvmStatic
    fun unsignedOf(code: Int, vararg args: Any?): Any? = ShortArrayAccess.dispatchStatic(code, *args)

    @JvmStatic
    fun getUnsigned(values: IntArray, index: Int): Int = values[index]
}
