package app.core

/**
 * Whether an array is empty: a short array (code 2), a long array (code 3), an int array
 * (code 5); under the names its callers use.
 */
@KeepMarker4
object ArrayPredicates {
    @JvmStatic
    fun dispatch(code: Int, vararg args: Any?): Any? =
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            2 -> (args[0] as ShortArray).isEmpty()
            3 -> (args[0] as LongArray).isEmpty()
            5 -> (args[0] as IntArray).isEmpty()
            else -> null
        }

    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

    @JvmStatic
    fun query(code: Int, vararg args: Any?): Any? = dispatch(code, *args)
}
