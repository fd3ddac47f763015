package app.core

/** Array helpers called by code: 4 sorts a short array in place. */
object ArrayRoutines {
    @JvmStatic
    fun invokeStatic(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            4 -> (args[0] as ShortArray).sort()
        }
        return null
    }
}
