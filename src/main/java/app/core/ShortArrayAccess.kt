package app.core

/** The element of a short array at an index (code 2), under the names its callers use. */
@KeepMarker4
object ShortArrayAccess {
    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? =
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            2 -> (args[0] as ShortArray)[args[1] as Int]
            else -> null
        }

    @JvmStatic
    fun access(code: Int, vararg args: Any?): Any? = dispatchStatic(code, *args)

    @JvmStatic
    fun call(code: Int, vararg args: Any?): Any? = dispatchStatic(code, *args)

    @JvmStatic
    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchStatic(code, *args)

    @JvmStatic
    fun read(code: Int, vararg args: Any?): Any? = dispatchStatic(code, *args)
}
