package app.core

/**
 * Byte array access: the element at an int index (code 7), the byte at a long offset (code 3)
 * and storing a byte at a long offset (code 12); under the names its callers use.
 */
@KeepMarker4
object ByteArrayAccess {
    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? =
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            7 -> (args[0] as ByteArray)[args[1] as Int]
            3 -> (args[0] as ByteArray)[(args[1] as Long).toInt()]
            12 -> {
                (args[0] as ByteArray)[(args[1] as Long).toInt()] = args[2] as Byte
                null
            }
            else -> null
        }

    @JvmStatic
    fun call(code: Int, vararg args: Any?): Any? = dispatchStatic(code, *args)

    @JvmStatic
    fun invoke(code: Int, vararg args: Any?): Any? = dispatchStatic(code, *args)

    @JvmStatic
    fun invokeStatic(code: Int, vararg args: Any?): Any? = dispatchStatic(code, *args)
}
