/*
 * Static helper that, for the matching tag, gives an IndexRange from zero to the float array's
 * reported last index; other tags give null.
 */
package app.core

object FloatArrays4 {
    @JvmStatic
    fun wrapFloats(tag: Int, vararg args: Any?): Any? = when (tag % (0x4f9f5f50 xor DispatchKey.value())) {
        2 -> {
            val arr = args[0] as FloatArray
            IndexRange(0, SearchAction.floatLastIndex(84416, arr) as Int)
        }
        else -> null
    }
}
