package app.core

/** An array's elements as a mutable set, in their order, under the codes its callers pass. */
object SetConversions {
    private fun handle(code: Int, vararg args: Any?): Any? =
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            2, 3 -> when (val values = args[0]) {
                is BooleanArray -> values.toMutableSet()
                is LongArray -> values.toMutableSet()
                is DoubleArray -> values.toMutableSet()
                else -> null
            }
            else -> null
        }

    @JvmStatic
    fun convert(code: Int, vararg args: Any?): Any? = handle(code, *args)

    @JvmStatic
    fun dispatch(code: Int, vararg args: Any?): Any? = handle(code, *args)

    @JvmStatic
    fun staticDispatch(code: Int, vararg args: Any?): Any? = handle(code, *args)
}
