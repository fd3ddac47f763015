package app.core

/**
 * The element of an array at an index: a long or short array (code 2), a byte array (code 7);
 * under the names its callers use.
 */
@KeepMarker4
object ArrayAccess {
    @JvmStatic
    fun dispatch(code: Int, vararg args: Any?): Any? =
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            2 -> java.lang.reflect.Array.get(args[0]!!, args[1] as Int)
            7 -> (args[0] as ByteArray)[args[1] as Int]
            else -> null
        }

    @JvmStatic
    fun call(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

    @JvmStatic
    fun fetch(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

    @JvmStatic
    fun invokeStatic(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

    @JvmStatic
    fun longAt(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

    @JvmStatic
    fun staticDispatch(code: Int, vararg args: Any?): Any? = dispatch(code, *args)
}
