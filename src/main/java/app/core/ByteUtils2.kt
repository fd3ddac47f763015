/*
 * Reports whether a byte array is empty when the reduced code is 3, otherwise returns null.
 */
package app.core

@KeepMarker4
object ByteUtils2 {
    @JvmStatic
    fun isEmpty(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            3 -> return (args[0] as ByteArray).isEmpty()
            else -> return null
        }
    }
}
