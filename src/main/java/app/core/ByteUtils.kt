/*
 * Returns the byte at an index of a byte array through ByteArrayAccess when the selector's
 * key-derived remainder matches; any other selector yields null.
 */
package app.core

@KeepMarker4
class ByteUtils private constructor() {
    companion object {
        @JvmStatic
        fun byteAt(i: Int, vararg objArr: Any?): Any? {
            when (i % ((0x4f9f5f50 xor KeyState.key()))) {
                3 -> {
                    return ByteArrayAccess.dispatchStatic(111280, objArr[0] as ByteArray, objArr[1] as Int) as Byte
                }

                else -> {
                    return null
                }
            }
        }
    }
}
