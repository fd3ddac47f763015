package app.core

/** Whether an array is empty (codes 2, 3) and its last index (30, 32), under its callers' names. */
@KeepMarker4
object ArrayQueries {
    @JvmStatic
    fun query(code: Int, vararg args: Any?): Any? =
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            2, 3 -> java.lang.reflect.Array.getLength(args[0]!!) == 0
            30, 32 -> java.lang.reflect.Array.getLength(args[0]!!) - 1
            else -> null
        }

    @JvmStatic
    fun call(code: Int, vararg args: Any?): Any? = query(code, *args)
}
