package app.core

/**
 * Byte array operations by code: the element at an index (7), the last index (30), sorting in
 * place (2), and the array taken as the unsigned bytes it holds (3, the array itself); under the
 * names its callers use.
 */
@KeepMarker4
object ByteArrayOps {
    @JvmStatic
    fun call(code: Int, vararg args: Any?): Any? =
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            7 -> (args[0] as ByteArray)[args[1] as Int]
            30 -> (args[0] as ByteArray).size - 1
            2 -> {
                (args[0] as ByteArray).sort()
                null
            }
            3 -> args[0] as ByteArray
            else -> null
        }

    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? = call(code, *args)

    @JvmStatic
    fun invokeStatic(code: Int, vararg args: Any?): Any? = call(code, *args)

    @JvmStatic
    fun requireBytes(code: Int, vararg args: Any?): Any? = call(code, *args)

    @JvmStatic
    fun transform(code: Int, vararg args: Any?): Any? = call(code, *args)
}
