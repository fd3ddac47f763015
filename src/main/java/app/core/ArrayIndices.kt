/*
 * Gives an array's last index, its length minus one, so an empty array yields -1. Every coded
 * entry forwards to call, which reduces the code by the shared modulus and picks the primitive
 * array type by remainder. A remainder with no case gives null, and an array of another type
 * throws ClassCastException. The untyped overload reads any array's length reflectively.
 */
package app.core

/** The last index of an array, under the codes its callers pass. */
@KeepMarker4
object ArrayIndices {
    @JvmStatic
    fun call(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor KeyState.key())) {
            2 -> (args[0] as FloatArray).size - 1
            11 -> (args[0] as BooleanArray).size - 1
            30 -> (args[0] as ByteArray).size - 1
            31 -> (args[0] as IntArray).size - 1
            32 -> (args[0] as LongArray).size - 1
            34 -> (args[0] as ShortArray).size - 1
            else -> null
        }
    }

    @JvmStatic
    fun dispatch(code: Int, vararg args: Any?): Any? = call(code, *args)

    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? = call(code, *args)

    @JvmStatic
    fun callStatic(code: Int, vararg args: Any?): Any? = call(code, *args)

    @JvmStatic
    fun last(code: Int, vararg args: Any?): Any? = call(code, *args)

    @JvmStatic
    fun lastIndex(code: Int, vararg args: Any?): Any? = call(code, *args)

    /** The last index of any array. */
    @JvmStatic
    fun lastIndex(array: Any): Int = java.lang.reflect.Array.getLength(array) - 1
}
