/*
 * Walks a character sequence one char at a time. A shared mutable position backs both the read
 * case and the has-more case of the numeric dispatch. The companion splits a boolean array into
 * two lists using a predicate object.
 */
package app.core

@KeepMarker4
class CharSequenceIterator(
    @JvmField val sequence: CharSequence
) : ReadOnlyIterator3() {

    @JvmField
    var position: Int = 0

    override fun dispatch(
        n: Int,
        vararg vs: Any?
    ): Any? {
        // Case labels match this remainder, not the raw selector, so callers' large constants land
        // on the small labels below. Unmatched remainders go to the superclass already reduced.
        val reduced = n % (0x4f9f5f50 xor KeyState.key())
        return when (reduced) {
            // Returns the char at the current position, then increments. There is no bounds check
            // here, so callers must ask the has-more case first.
            1 -> sequence[position++]
            2168 -> position < sequence.length
            else -> super.dispatch(reduced, *vs)
        }
    }

    override fun hasNext(): Boolean {
        // Goes through dispatch rather than comparing directly, so the answer depends on which
        // case this constant reduces to.
        return dispatch(174833) as Boolean
    }

    companion object {
        @JvmStatic
        fun partition(
            n: Int,
            vararg vs: Any?
        ): Any? {
            when (n % (0x4f9f5f50 xor KeyState.key())) {
                4 -> {
                    // Keeps input order: elements the predicate accepts go to the first list and
                    // all others to the second. An empty array gives two empty lists, and an
                    // unmatched selector gives null.
                    val arr = vs[0] as BooleanArray
                    val pre = vs[1] as Dispatchable16<*, *>

                    val first = ArrayList<Boolean>()
                    val second = ArrayList<Boolean>()
                    for (elem in arr) {
                        if (pre.dispatch(
                                369650,
                                elem
                            ) as Boolean
                        ) {
                            first.add(elem)
                        } else second.add(elem)
                    }
                    return Pair(first, second)
                }
                else -> return null
            }
        }
    }
}
