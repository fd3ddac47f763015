/*
 * Wraps a mutable collection as a ValueCollector whose dispatch adds the given value to it. A
 * static helper returns a copy of a comparable array sorted with a reverse ordering.
 */
package app.core

import java.util.Arrays

class CollectionWrapper3(val items: MutableCollection<out Any?>) : ValueCollector<Any?> {
    companion object {
        @JvmStatic
        fun staticDispatch(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    var values = os[0] as Array<Comparable<Any?>>
                    if (!values.isEmpty()) {
                        // A non-empty input is copied first so the caller's array stays unsorted;
                        // an empty array is returned unchanged.
                        values = Arrays.copyOf(values, values.size)
                        ArraySorter.staticDispatch(364517, values, ComparableOrdering.reverseOrder<Any?>())
                    }
                    values
                }
                else -> null
            }
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
        3691 -> {
            (items as MutableCollection<Any?>).add(os[0])
            UnitValue.INSTANCE
        }
        else -> null
    }
}
