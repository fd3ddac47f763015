package app.core

/**
 * Bit helpers under the names callers use: [and] masks; [combine], [merge] and [or] set bits (the
 * or); [mix] and [xor] take the exclusive or; [seed] is the runtime key.
 */
object BitMath {
    @JvmStatic
    fun and(a: Int, b: Int): Int = a and b

    @JvmStatic
    fun combine(a: Int, b: Int): Int = a or b

    @JvmStatic
    fun merge(a: Int, b: Int): Int = a or b

    @JvmStatic
    fun or(a: Int, b: Int): Int = a or b

    @JvmStatic
    fun mix(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun xor(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun seed(): Int = KeyState.key()

    /** Code 4: the base-2 logarithm of a power of two (the index of its highest set bit). */
    @JvmStatic
    fun call(i: Int, vararg args: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            4 -> return 31 - Integer.numberOfLeadingZeros(args[0] as Int)
            else -> return null
        }
    }
}
