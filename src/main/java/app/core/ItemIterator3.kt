/*
 * Walks a read-only list from front to back with a single cursor. A companion helper passes each
 * character of an array, with its index, through a transform and adds the results to a collection
 * the caller supplies.
 */
package app.core

import java.util.NoSuchElementException

@Keep2
internal open class ItemIterator3 @Keep2 constructor(
    private val items: UnmodifiableList<*>,
) : Iterator<Any?>, Tag2 {
    private var position = 0

    override fun hasNext(): Boolean =
        position < items.size

    @Keep2
    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        // Reads at the cursor and then advances it, so each element is returned once.
        return items[position++]
    }

    companion object {
        @JvmStatic
        fun mapIndexed(
            cs: CharArray,
            collection: MutableCollection<Any?>,
            transform: (Int, Char) -> Any?
        ): MutableCollection<Any?> {
            var index = 0
            for (c in cs) {
                collection.add(transform(index, c))
                index++
            }
            return collection
        }
    }
}
