package app.core

/** Array helpers called by code: copies of the elements from a start index up to an end index. */
object ArrayRanges {
    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor KeyState.key())) {
            2 -> (args[0] as IntArray).copyOfRange(args[1] as Int, args[2] as Int)
            4 -> (args[0] as BooleanArray).copyOfRange(args[1] as Int, args[2] as Int)
            else -> null
        }
    }
}
