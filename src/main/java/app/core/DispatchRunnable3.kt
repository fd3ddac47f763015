package app.core

/** A short array's element at an index (unsignedOf, code 2) and whether it is empty (isEmpty, code 2). */
@KeepMarker4
object DispatchRunnable3 {
    @JvmStatic
    fun unsignedOf(code: Int, vararg args: Any?): Any? = ShortArrayAccess.dispatchStatic(code, *args)

    @JvmStatic
    fun isEmpty(code: Int, vararg args: Any?): Any? =
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            2 -> (args[0] as ShortArray).isEmpty()
            else -> null
        }
}
