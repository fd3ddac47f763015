package app.core

/** A list of a collection's or an array's elements, under the codes its callers pass. */
object ListConversions {
    private fun handle(code: Int, vararg args: Any?): Any? =
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            3 -> (args[0] as ByteArray).toMutableList()
            7 -> (args[0] as Iterable<*>).toList()
            else -> null
        }

    @JvmStatic
    fun convert(code: Int, vararg args: Any?): Any? = handle(code, *args)

    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? = handle(code, *args)

    @JvmStatic
    fun staticDispatch(code: Int, vararg args: Any?): Any? = handle(code, *args)
}
