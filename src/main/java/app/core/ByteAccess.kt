/*
 * Returns the byte at index 2 of the given array for the selected case; any other code gives null.
 */
package app.core

object ByteAccess {
    @JvmStatic
    fun byteAt(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor DispatchKey.value())) {
            1 -> {
                val b = args[0] as ByteArray
                return b[2]
            }
            else -> return null
        }
    }

}
