/*
 * A keyed factory whose one handled case returns a new empty TreeMap on each call. Other keys
 * return null. The companion holds a static helper that fills a map from a boolean array, using
 * one function for keys and another for values.
 */
package app.core

import java.util.TreeMap

@Kept
open class TreeMapHolder(@JvmField val source: ObjectConstructors) : TypedDispatchable<Any?> {

    private fun handle(key: Int, vararg args: Any?): Any? {
        return when (key % (0x4f9f5f50 xor DispatchKeys.seed())) {
            // A TreeMap without a comparator orders keys naturally, so the keys put into it must
            // be mutually Comparable.
            3023 -> TreeMap<Any?, Any?>()
            else -> null
        }
    }

    override fun dispatch(key: Int, vararg args: Any?): Any? {
        return handle(key, *args)
    }
    companion object {
        @JvmStatic
        fun fillMap(key: Int, vararg args: Any?): Any? {
            when (key % (0x4f9f5f50 xor DispatchKeys.seed())) {
                2 -> {
                    val flags = args[0] as BooleanArray
                    val destination = args[1] as MutableMap<Any?, Any?>
                    val keySelector = args[2] as MappingFunction<*, *>
                    val valueTransform = args[3] as MappingFunction<*, *>
                    val size = flags.size
                    var i = 0
                    while (i < size) {
                        val flag = flags[i]
                        // A later flag whose selected key matches an earlier one overwrites that
                        // entry. The map therefore gains at most one entry per distinct key,
                        // however long the array is.
                        destination.put(keySelector.dispatch(108734, flag), valueTransform.dispatch(124082, flag))
                        i = PlusOp.of(i, 1)
                    }
                    // The destination map passed in is returned, not a copy.
                    return destination
                }
                else -> return null
            }
        }
    }
}
