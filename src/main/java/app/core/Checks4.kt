package app.core

/**
 * The null check its callers run on a name or key before using it (code 38372, case 2): a null
 * value throws, any other is handed back. Each name its callers use reaches the same check.
 */
object Checks4 {
    private fun handle(code: Int, value: Any?): Any? =
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            2 -> requireNotNull(value)
            else -> null
        }

    @JvmStatic
    fun check(code: Int, value: Any?): Any? = handle(code, value)

    @JvmStatic
    fun checkKey(code: Int, value: Any?): Any? = handle(code, value)

    @JvmStatic
    fun run(code: Int, value: Any?): Any? = handle(code, value)

    @JvmStatic
    fun dispatchStatic(code: Int, value: Any?): Any? = handle(code, value)
}
