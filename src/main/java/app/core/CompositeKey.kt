/*
 * Holds a class name, a name and a resource name and returns them through selector dispatch; one
 * selector joins two of them into a single string. The companion builds a comparator that chains
 * two comparators.
 */
package app.core

import java.util.Comparator

class CompositeKey(
    @JvmField val className: String,
    @JvmField val name: String,
    @JvmField val resourceName: String
) : BaseDescriptor(Tags.EMPTY) {

    private fun handle(id: Int, vararg args: Any?): Any? {
        val key = id % (0x4f9f5f50 xor RuntimeKey.current())
        val value: String
        // Unmatched remainders are forwarded to BaseDescriptor as the already reduced key, not the
        // original id.
        when (key) {
            1 -> value = className
            2 -> value = name
            3 -> value = resourceName
            17 -> {
                // The joined string takes className, then resourceName, and leaves name out; the
                // builder starts at capacity 20 and grows as needed.
                val builder = StringBuilder(20)
                Ex.joinMessages(260919, className, builder)
                Ex.joinMessages(260919, resourceName, builder)
                value = builder.toString()
            }
            else -> return super.dispatch(key, *args)
        }
        return value
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

    companion object {
        /**
         * Builds a comparator from the two given comparators.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun pairComparator(id: Int, vararg args: Any?): Any? {
            // Both arguments are cast unchecked and wrapped in argument order; any other selector
            // returns null.
            when (id % (0x4f9f5f50 xor RuntimeKey.current())) {
                5 -> {
                    val compN = args[0] as Comparator<Any?>
                    val compS = args[1] as Comparator<Any?>
                    return ChainedComparator2(compN, compS)
                }
                else -> return null
            }
        }
    }
}
