/*
 * Maps a FlaggedItem to the inverse of a boolean that the item reports. The companion collects a
 * DoubleArray into an insertion-ordered set with duplicates dropped.
 */
package app.core

@Keep2
open class ValueMapper2(val adapter: ValueOwner) : Dispatchable16<FlaggedItem, Boolean> {
    override fun dispatch(a: Int, vararg b: Any?): Any? {
        return when (a % (0x4f9f5f50 xor Constants3.key())) {
            // Applying xor with true inverts the value, and a null from the item is passed to
            // BooleanOps.xor as it is.
            1298 -> BooleanOps.xor((b[0] as FlaggedItem).dispatch(308450) as Boolean?, true)
            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(a: Int, vararg b: Any?): Any? {
            return when (a % (0x4f9f5f50 xor Constants3.key())) {
                2 -> {
                    val values = b[0] as DoubleArray
                    // The set's capacity is sized from the array length, so [1.0, 2.0, 1.0] yields
                    // {1.0, 2.0} in first-seen order.
                    val set = LinkedHashSet<Double>(MapCapacity.forSize(values.size))
                    for (value in values) {
                        set.add(value)
                    }
                    set
                }
                else -> null
            }
        }
    }
}
