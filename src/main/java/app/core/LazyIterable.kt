/*
 * Provides an Iterable whose every iterator() call asks sourceFactory for a fresh iterator and
 * wraps it in IndexedIterator2, plus an array-reversing helper.
 */
package app.core

@Keep2
class LazyIterable<T>(
    @Keep2 val sourceFactory: Invoker13<Iterator<T>>) : Iterable<IndexedItem> {

    @Keep2
    override fun iterator(): Iterator<IndexedItem> {
        return IndexedIterator2(sourceFactory())
    }

    companion object {
        /** Returns a reversed copy of the array, or the array itself when it is empty. */
        @JvmStatic
        fun copyWithoutFirst(elementsWithNulls: Array<Any?>): Array<Any?> {
            val arraySize = elementsWithNulls.size
            // An empty input is returned as the same instance, not a copy.
            return if (arraySize == 0) {
                elementsWithNulls
            } else {
                val reversed = ArrayFactory.newArrayLike(elementsWithNulls, elementsWithNulls.size)
                val lastIndex = ArrayBounds.lastIndex(elementsWithNulls)
                for (i in 0..lastIndex) {
                    // Mirrors indices: for [a, b, c], lastIndex 2 puts c in slot 0 and a in slot
                    // 2.
                    reversed[lastIndex - i] = elementsWithNulls[i]
                }
                reversed
            }
        }
    }
}
