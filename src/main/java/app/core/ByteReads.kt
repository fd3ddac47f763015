package app.core

/** The element of a byte array at an index (code 7). */
@KeepMarker4
object ByteReads {
    @JvmStatic
    fun staticDispatch(code: Int, vararg args: Any?): Any? =
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            7 -> (args[0] as ByteArray)[args[1] as Int]
            else -> null
        }
}
