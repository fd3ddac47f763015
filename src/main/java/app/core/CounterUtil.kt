package app.core

/**
 * Utility functions for common counting operations.
 */
@DebugMetadata2
object CounterUtil {
    /**
     * Increments the count for the given key in a map.
     *
     * @param select selector of the operation
     * @param values the map used to track counts and the key whose count should be incremented
     */
    @JvmStatic
    fun incrementCount(select: Int, vararg values: Any?): Any? {
        when (select % (0x4F9F5F50 xor KeyState.key())) {
            3 -> {
                val map = values[0] as MutableMap<Point2, Int>
                val key = values[1] as Point2
                map[key] = ((map[key]) ?: 0) + 1
                return null
            }
        }
        return null
    }
}
