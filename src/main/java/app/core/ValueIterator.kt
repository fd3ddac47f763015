/*
 * Adapts an iterator over map entries so that it yields only each entry's value. hasNext, next and
 * remove each pass a fixed key to step. Its cases report hasNext, return the next entry's value,
 * or throw UnsupportedOperationException, and unmatched keys give null. The companion finds the
 * first flag in a BooleanArray that a predicate accepts.
 */
package app.core

@Keep
class ValueIterator(
    @JvmField val iterator: Iterator<MutableMap.MutableEntry<*, *>>,
) : MutableIterator<Any?> {
    // Picks the operation by the remainder of the key.
    private fun step(step: Int, vararg args: Any?): Any? {
        when (step % (0x4f9f5f50 xor DispatchSeed.value())) {
            2168 -> {
                return iterator.hasNext()
            }

            2608 -> {
                // Only the value is returned and the entry's key is dropped; when the source is
                // exhausted, next throws as the wrapped iterator does.
                return (iterator.next() as MutableMap.MutableEntry<*, *>).value
            }

            3115 -> {
                val salt = SaltSource.next()
                // This case always throws, so the underlying map is never changed through this
                // iterator.
                throw UnsupportedOperationException(
                    StringDecoder.decode("", ((salt or 0x93c) and (salt.inv() or 2364.inv())).toShort())
                )
            }
        }
        return null
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return step(i, *os)
    }

    override fun hasNext(): Boolean {
        return step(251573) as Boolean
    }

    @Keep
    override fun next(): Any? {
        return step(159925)
    }

    override fun remove() {
        step(122062)
    }

    companion object {
        // Returns the index of the first flag accepted by the predicate, or -1.
        @JvmStatic
        fun indexOfFirstMatch(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                2 -> {
                    val flags = os[0] as BooleanArray
                    val predicate = os[1] as Dispatchable16<Any?, Any?>
                    val size = flags.size
                    var index = 0
                    // A rejected flag advances the index, the first accepted flag returns its
                    // index, and passing the end returns -1. For example, flags [false, true,
                    // true] with a predicate that returns its argument give 1.
                    while (true) {
                        if (index < size) {
                            if (!(predicate.dispatch(196985, flags[index]) as Boolean)) {
                                index = IntMath.add(index, 1)
                                continue
                            }
                        } else {
                            index = -1
                        }
                        return index
                    }
                }
            }
            // Keys that match no case return null instead of an index.
            return null
        }
    }
}
