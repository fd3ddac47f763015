/*
 * Offers a read-only ListIterator over a ReadOnlyListView's source list, starting at a given
 * position. Navigation calls forward to the source's own list iterator, so indices and bounds are
 * those of the source. The add, remove and set methods throw UnsupportedOperationException, and
 * dispatch maps numeric codes to each member. The companion tests a ShortArray against a
 * predicate.
 */
package app.core

@KeepMarker4
open class StringListIterator2(val list: ReadOnlyListView, val startIndex: Int) : MutableListIterator<String> {
    @KeepMarker4
    var iterator: ListIterator<String> = list.source.listIterator(startIndex)

    override fun add(element: String) {
        throw UnsupportedOperationException()
    }

    /**
     * hasNext, next and the index methods pass straight through to the source iterator, with no
     * extra bounds checking here.
     */
    override fun hasNext(): Boolean = iterator.hasNext()

    override fun hasPrevious(): Boolean = iterator.hasPrevious()

    override fun next(): String {
        return iterator.next()
    }

    override fun nextIndex(): Int {
        return iterator.nextIndex()
    }

    override fun previous(): String {
        return iterator.previous()
    }

    override fun previousIndex(): Int {
        return iterator.previousIndex()
    }

    override fun remove() {
        throw UnsupportedOperationException()
    }

    override fun set(element: String) {
        throw UnsupportedOperationException()
    }

    // Routes call codes to the members above.
    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor KeyState.key())) {
            // The codes for add, remove and set throw instead of returning a value.
            1359 -> add(args[0] as String)
            2168 -> hasNext()
            2169 -> hasPrevious()
            2608 -> next()
            2610 -> nextIndex()
            2978 -> previous()
            2979 -> previousIndex()
            3115 -> remove()
            3224 -> set(args[0] as String)
            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun staticDispatch(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val values = args[0] as ShortArray
                    val predicate = args[1] as Dispatchable16<*, *>
                    // True only when no element matches the predicate.
                    for (value in values) {
                        // The loop stops at the first match. For 1, 2 and 3 with a test of
                        // "greater than 2", it returns false on reaching 3.
                        if (predicate.dispatch(43505, value) as Boolean) return false
                    }
                    // An empty array gives true, since there is nothing to test.
                    true
                }
                else -> null
            }
        }
    }
}
