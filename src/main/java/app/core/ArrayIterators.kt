package app.core

/** The iterator over an array's elements (code 5), under the names its callers use. */
@KeepMarker4
object ArrayIterators {
    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? =
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            5 -> (args[0] as Array<*>).iterator()
            else -> null
        }

    @JvmStatic
    fun call(code: Int, vararg args: Any?): Any? = dispatchStatic(code, *args)
}
