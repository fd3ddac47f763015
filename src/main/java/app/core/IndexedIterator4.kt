/*
 * Wraps the source of a WrappingIterable4 and pairs each element with its zero-based position in
 * an IndexedItem, without supporting removal. A companion helper folds a short array from left to
 * right through a function that also receives each index.
 */
package app.core

class IndexedIterator4(source: WrappingIterable4<*>) :
    MutableIterator<IndexedItem>,
    Tag2 {

    @JvmField
    val source: WrappingIterable4<*>
    var index = 0
    val iterator: Iterator<Any?> =
        source.source.iterator()

    init {
        this.source = source
    }

    override fun hasNext(): Boolean {
        return iterator.hasNext()
    }

    override fun next(): IndexedItem {
        val i = index
        index = IntMath2.add(i, 1)
        // The index is captured before it is incremented, and a negative captured value is
        // reported as overflow before the element is consumed.
        if (i < 0) {
            Lists.throwIndexOverflow()
        }
        return IndexedItem(i, iterator.next())
    }

    override fun remove() {
        throw UnsupportedOperationException("")
    }

    companion object {
        @JvmStatic
        fun reduceShorts(
            shorts: ShortArray,
            function: ThreeArgFunction<*, *, *, *>
        ): Short {
            // The first element seeds the fold, so an empty array cannot be reduced.
            if (shorts.isEmpty()) {
                throw UnsupportedOperationException("")
            }
            var shortValue = shorts[0]
            val intValue = shorts.size - 1
            // A one-element array skips the loop and returns that element. For [1, 2, 3], the loop
            // calls apply(1, 1, 2) and then apply(2, result, 3).
            if (1 <= intValue) {
                var i: Int
                i = 1
                do {
                    shortValue =
                        (function.apply(i, ShortBoxer.box(shortValue), ShortBoxer.box(shorts[i])) as ShortBoxer).data
                    if (i == intValue) {
                        break
                    }
                    i = CacheLoadTask.add(i, 1)
                } while (true)
            }
            return shortValue
        }
    }
}
