/*
 * Wraps an ItemSequence together with a predicate and an inverted flag, and returns a
 * FilteringIterator built over this wrapper when iterated. Both iterator() and dispatch go through
 * newIterator. The companion's maxElement scans an unsigned int array with a caller-supplied
 * comparator and returns the boxed maximum, or null for an empty array.
 */
package app.core

import java.util.Comparator

@Keep2
class FilterSequence<T> @Keep2 constructor(
    @Keep2 @JvmField val source: ItemSequence<T>,
    @JvmField val inverted: Boolean = true,
    @Keep2 @JvmField val predicate: Dispatchable16<T, Boolean>
) : ItemSequence<T> {

    private fun newIterator(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor Key.value())) {
            2334 -> return FilteringIterator(this)
            else -> return null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = newIterator(i, *os)

    @Keep2
    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<T> = newIterator(355338) as Iterator<T>

    companion object {
        /** Returns the largest element of an unsigned int array by the given comparator, or null if it is empty. */
        @JvmStatic
        fun maxElement(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor Key.value())) {
                3 -> {
                    val values = os[0] as IntArray
                    @Suppress("UNCHECKED_CAST")
                    val comparator = os[1] as Comparator<Any?>
                    val result: IntBox?
                    if (ArrayCheck.call(184181, values) as Boolean) {
                        result = null
                    } else {
                        // The scan starts from element 0 and walks indices 1 through lastIndex.
                        // For example, [3, 9, 5] under natural order moves max from 3 to 9, and it
                        // stays 9.
                        var max = UIntArrays.get(values, 0)
                        val lastIndex = ArrayIndices.call(341524, values) as Int
                        var index = 1
                        if (1 <= lastIndex) {
                            while (true) {
                                val element = UIntArrays.get(values, index)
                                // Both values are boxed before the comparison, and max changes
                                // only on a strict less-than result, so among equal elements the
                                // first one is kept.
                                if (comparator.compare(IntBox.box(max), IntBox.box(element)) < 0) {
                                    max = element
                                }
                                if (index == lastIndex) {
                                    break
                                }
                                index++
                            }
                        }
                        result = IntBox.box(max)
                    }
                    return result
                }
                else -> return null
            }
        }
    }
}
