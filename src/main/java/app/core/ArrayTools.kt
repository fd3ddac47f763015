package app.core

/** Array helpers called by code: 11 is the last index of an array (-1 when empty). */
object ArrayTools {
    @JvmStatic
    fun call(code: Int, vararg args: Any?): Any? = dispatchStatic(code, *args)

    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor KeyState.key())) {
            11 -> java.lang.reflect.Array.getLength(args[0]!!) - 1
            else -> null
        }
    }
}
