/*
 * Wraps a source sequence so that iteration goes through a KeyedIterator built from the source's
 * iterator and the mapper. iterator() reaches it through invoke with a key-reduced opcode. The
 * companion finds the last matching character of a CharSequence or copies a LongArray.
 */
package app.core

/** Iterable wrapper whose iterator is built from the source iterator and the mapper. */
@KeepMarker4
class MappedIterable2<T, K>(
    @KeepMarker4 val source: ItemSequence<T>,
    @KeepMarker4 val mapper: Dispatchable16<T, K>
) : ItemSequence<T> {

    override operator fun invoke(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x4f9f5f50 xor KeyState.key())) {
        2334 -> KeyedIterator(source.iterator(), mapper)
        else -> null
    }

    @KeepMarker4
    /** Returns an iterator. */
    override fun iterator(): Iterator<T> = invoke(274761) as Iterator<T>

    /** Returns an array copy or search result. */
    companion object {
        fun copyArrayOrFind(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x4f9f5f50 xor KeyState.key())) {
            3 -> {
                val sequence = args[0] as CharSequence
                val predicate = args[1] as Dispatchable16<*, *>
                // The scan runs from the last index downward. For an empty sequence index starts
                // at -1, so it throws before reading anything. In "abc" with a predicate matching
                // 'b', index goes 2, then 1, and 'b' is returned.
                var index = sequence.length - 1
                while (true) {
                    if (index < 0) throw NoSuchElementException("")
                    val elem = sequence[index]
                    if (predicate.invoke(327443, elem) as Boolean) break
                    index--
                }
                sequence[index]
            }
            2 -> (args[0] as LongArray).copyOf()
            else -> null
        }
    }
}
