package app.core

/** The element of a short array at an index (code 2), called as call or unsignedOf. */
@KeepMarker4
object ArrayAccess2 {
    @JvmStatic
    fun call(code: Int, vararg args: Any?): Any? =
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            2 -> (args[0] as ShortArray)[args[1] as Int]
            else -> null
        }

    @JvmStatic
    fun unsignedOf(code: Int, vararg args: Any?): Any? = call(code, *args)
}
