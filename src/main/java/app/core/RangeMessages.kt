package app.core

/**
 * The message of an empty random range: code 2 gives the bounds, from and until, as the
 * half-open range they name.
 */
object RangeMessages {
    @JvmStatic
    fun call(i: Int, vararg args: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> return "[" + args[0] + ", " + args[1] + ")"
            else -> return null
        }
    }
}
