package app.core

/**
 * Array conversions that callers reach by a code: here the array's elements as a mutable set in
 * their order (IntentHolderAction's LongArray, case 3; ResumableCoroutine2's FloatArray, case 2),
 * which the callers then extend by another iterable.
 */
@KeepMarker4
object ArrayConversions {
    @JvmStatic
    fun staticDispatch(i: Int, vararg args: Any?): Any? =
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            3 -> (args[0] as LongArray).toMutableSet()
            else -> null
        }

    @JvmStatic
    fun call(i: Int, vararg args: Any?): Any? =
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> (args[0] as FloatArray).toMutableSet()
            else -> null
        }
}
