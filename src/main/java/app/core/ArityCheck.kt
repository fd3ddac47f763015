package app.core

/**
 * The check a suspend lambda's body passes before it is cast to a function of the arity its
 * caller gives (code 2: the function, then the arity). It hands the function back for that cast;
 * callers reach it under three names.
 */
object ArityCheck {
    private fun check(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> os[0]
            else -> null
        }
    }

    @JvmStatic
    fun call(i: Int, vararg os: Any?): Any? = check(i, *os)

    @JvmStatic
    fun dispatchStatic(i: Int, vararg os: Any?): Any? = check(i, *os)

    @JvmStatic
    fun verify(i: Int, vararg os: Any?): Any? = check(i, *os)
}
