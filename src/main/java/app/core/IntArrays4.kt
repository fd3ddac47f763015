package app.core

/**
 * Provides conversion utilities for integer collections.
 */
@DebugMetadata2
object IntArrays4 {
    /**
     * Converts a collection of integers to a primitive int array preserving iteration order.
     * @param select selector of the operation
     * @param values the collection of indices to convert
     * @return a primitive int array containing the same values, or a shared empty array
     */
    @JvmStatic
    fun toIntArray(select: Int, vararg values: Any?): Any? {
        when (select % (0x4F9F5F50 xor KeyState.key())) {
            1 -> {
                val xs = values[0] as Collection<Int>?
                if (xs != null && !xs.isEmpty()) {
                    val result = IntArray(xs.size)
                    var index = 0
                    for (item in xs) {
                        result[index++] = item
                    }
                    return result
                }
                return Messages.EMPTY_INTS
            }
            2 -> {
                val error = values[0] as DispatchSink
                val message = values[1] as Sink
                val cause = values[2] as ViewStyle
                val mask = values[3] as Int
                val value: String? = null
                // Bits of the mask replace the matching argument by its default
                val first = if (mask and 0x1 != 0) value else message
                val second = if (mask and 2 != 0) value else cause
                error.dispatch(212306, first, second)
                return value
            }
        }
        return null
    }
}
