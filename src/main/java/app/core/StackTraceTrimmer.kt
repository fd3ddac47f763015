/*
 * StackTraceTrimmer shortens a stack-trace array to at most limit frames, keeping frames from its
 * start and its end, through the instance dispatcher. Its static dispatcher creates a HashSet
 * whose capacity comes from a FloatArray's length and fills it through ListCollectionAdapter.
 */
package app.core

public open class StackTraceTrimmer(
    @JvmField
    val limit: Int
) : TrimStrategy {

    override fun dispatch(code: Int, vararg args: Any?): Any? =
        dispatchTask(code, *args)

    private fun dispatchTask(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor SwitchKey.value())) {
            3491 -> {
                var elements = args[0] as Array<StackTraceElement?>
                val length = elements.size
                val limit = this.limit
                // An array at or below the limit is returned unchanged, as the same instance.
                if (length > limit) {
                    // Keep the frames from both ends of the trace.
                    val tail = limit / 2
                    val head = limit - tail
                    val trimmed = arrayOfNulls<StackTraceElement>(limit)
                    System.arraycopy(elements, 0, trimmed, 0, head)
                    System.arraycopy(elements, elements.size - tail, trimmed, head, tail)
                    elements = trimmed
                }
                elements
            }
            else -> null
        }
    }

    companion object {
        @JvmStatic
        public fun dispatchStatic(code: Int, vararg vals: Any?): Any? {
            return when (code % (0x4f9f5f50 xor SwitchKey.value())) {
                // Any code other than 2 returns null.
                2 -> {
                    val values = vals[0] as FloatArray
                    ListCollectionAdapter.addAllFloats(138134, values, HashSet<Float>(MapCapacity.initialCapacity(values.size))) as HashSet<*>
                }
                else -> null
            }
        }
    }

    
}
