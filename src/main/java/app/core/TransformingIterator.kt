/*
 * Iterates the source of an IndexedTransform, passing each element with its running position to
 * the outer transform, so next yields transform(0, first), transform(1, second) and so on. hasNext
 * and next route through iteratorCall under fixed codes. Other codes read the position, return the
 * source iterator or overwrite the position, and one code always throws
 * UnsupportedOperationException. The companion finds the element of a long array whose selected
 * value is greatest.
 */
package app.core

class TransformingIterator(
    @JvmField val outer: IndexedTransform<Any?, Any?>
) : Iterator<Any?>, Tag2 {
    @JvmField
    var index = 0

    @JvmField
    val iterator: Iterator<*> = outer.source.iterator()

    // Routes an operation code to the matching iterator operation.
    private fun iteratorCall(i: Int, vararg os: Any?): Any? {
        var result: Any? = null
        when (i % (0x4f9f5f50 xor RuntimeSeed.value())) {
            1 -> result = index
            2 -> result = iterator
            // Overwriting the position changes the index passed with later elements; this case
            // returns null.
            3 -> index = os[0] as Int
            2168 -> result = iterator.hasNext()
            2608 -> {
                val transform = outer.transform
                val current = index
                // The index is advanced before the check. If the position has wrapped past
                // Int.MAX_VALUE to a negative value, the overflow is reported instead of passing a
                // negative position to the transform.
                index = Adder.add(current, 1)
                if (current < 0) {
                    ListUtils.throwIndexOverflow()
                }
                result = transform.invoke(current, iterator.next())
            }
            3115 -> throw UnsupportedOperationException(
                HiddenText.unmask("", ShortMath.combine(RuntimeSeed.value(), 15890).toShort())
            )
            else -> return null
        }
        return result
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return iteratorCall(i, *os)
    }

    override fun hasNext(): Boolean {
        return iteratorCall(312965) as Boolean
    }

    override fun next(): Any? {
        return iteratorCall(98533)
    }

    companion object {
        // Returns the element of a long array with the greatest selected value, or null when it is empty.
        @JvmStatic
        fun maxByCall(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor RuntimeSeed.value())) {
                5 -> {
                    val values = os[0] as LongArray
                    val selector = os[1] as Dispatchable16<*, *>
                    val size = values.size
                    // Scanning starts at 1 because element 0 seeds the running maximum.
                    var index = 1
                    val best: Long?
                    if (size == 0) {
                        best = null
                    } else {
                        var maxElement = values[0]
                        // The query result is used as the last valid index. A one-element array
                        // returns its only element without calling the selector.
                        val lastIndex = ArrayQueries.query(203393, values) as Int
                        if (lastIndex == 0) {
                            best = maxElement
                        } else {
                            @Suppress("UNCHECKED_CAST")
                            var maxValue = selector.dispatch(231518, maxElement) as Comparable<Any?>
                            if (1 <= lastIndex) {
                                while (true) {
                                    val element = values[index]
                                    @Suppress("UNCHECKED_CAST")
                                    val value = selector.dispatch(81875, element) as Comparable<Any?>
                                    // Only a strictly greater value replaces the current best, so
                                    // ties keep the earliest element. For [3, 7, 7] with an
                                    // identity selector, the 7 at position 1 wins.
                                    if (maxValue.compareTo(value) < 0) {
                                        maxElement = element
                                        maxValue = value
                                    }
                                    if (index == lastIndex) {
                                        break
                                    }
                                    index += 1
                                }
                            }
                            best = maxElement
                        }
                    }
                    return best
                }
                else -> return null
            }
        }
    }
}
