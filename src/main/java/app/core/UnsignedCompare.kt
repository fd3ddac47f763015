package app.core

/** Compares two ints (code 11) or two longs (code 1) as unsigned values, under its callers' names. */
@KeepMarker4
object UnsignedCompare {
    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? =
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            11 -> Integer.compareUnsigned(args[0] as Int, args[1] as Int)
            1 -> java.lang.Long.compareUnsigned(args[0] as Long, args[1] as Long)
            else -> null
        }

    @JvmStatic
    fun call(code: Int, vararg args: Any?): Any? = dispatchStatic(code, *args)

    @JvmStatic
    fun route(code: Int, vararg args: Any?): Any? = dispatchStatic(code, *args)
}
