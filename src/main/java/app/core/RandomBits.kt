package app.core

/**
 * Random bit helpers: code 3 takes the upper bitCount bits of a random int (none for a count of
 * zero).
 */
object RandomBits {
    @JvmStatic
    fun staticDispatch(i: Int, vararg args: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            3 -> {
                val bits = args[0] as Int
                val bitCount = args[1] as Int
                return bits.ushr(32 - bitCount) and (-bitCount).shr(31)
            }
            else -> return null
        }
    }
}
