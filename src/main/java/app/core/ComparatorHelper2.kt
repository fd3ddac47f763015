package app.core

/**
 * Helper combining several [Comparable] operands.
 */
@DebugMetadata2
object ComparatorHelper2 {
    /**
     * Combines three [Comparable] operands pairwise through [ComparableOps.pick].
     * @param select selector of the operation
     * @param values the three operands
     * @return the combined operand, or null for any other selector
     */
    @JvmStatic
    fun compareThree(select: Int, vararg values: Any?): Any? {
        val selector = select % (0x4F9F5F50 xor KeyState.key())
        when (selector) {
            3 -> {
                val a = values[0] as Comparable<Any>
                val b = values[1] as Comparable<Any>
                val c = values[2] as Comparable<Any>
                return ComparableOps.pick(a, ComparableOps.pick(b, c))
            }
        }
        return null
    }
}
