/*
 * Walks a ReadOnlyList in both directions by moving the inherited position, which nextIndex,
 * previousIndex and previous all read. Any attempt to change the list through the cursor throws.
 */
package app.core

/** List iterator over a read-only list; [add] and [set] are not supported. */
@KeepMarker4
open class ListCursor(
    /** The list being iterated. */
    override val list: ReadOnlyList,
    index: Int
) : ItemIterator3(list), MutableListIterator<Any>, Tag2 {

    /**
     * The starting index must pass ReadOnlyList.checkPosition against the list size before it
     * becomes the position.
     */
    init {
        ReadOnlyList.checkPosition(index, list.size)
        position = index
    }

    override fun hasPrevious(): Boolean = position > 0

    override fun nextIndex(): Int = position

    @KeepMarker4
    override fun previous(): Any {
        if (!hasPrevious()) throw NoSuchElementException()
        // Decrements before reading, so from position 2 this returns element 1 and leaves
        // nextIndex at 1.
        return list[--position]
    }

    override fun previousIndex(): Int = position - 1

    @KeepMarker4
    override fun set(element: Any) {
        throw UnsupportedOperationException(ProviderHolder9.decode("",
                KeyOps.derive(TertiarySeed.value(), -32342).toShort(),
                KeyOps.derive(TertiarySeed.value(), -498).toShort()))
    }

    @KeepMarker4
    override fun add(element: Any) {
        val seed = TertiarySeed.value()
        throw UnsupportedOperationException(ClearFieldTask.decodeString("",
                ((seed or -26324) and (seed.inv() or (-26324).inv())).toShort(),
                BitOps.xor(TertiarySeed.value(), -32716).toShort()))
    }

    companion object {
        fun convert(dispatcher: Invoker13<*>): Double {
            // The source is fetched before resolve runs, and its value is read only afterwards.
            val source = ConfigHolder9.current()
            dispatcher.resolve()
            return source.value()
        }

        /** Zigzag-decodes [signal]. */
        fun convert(signal: Int): Int = XorOps.xor(-(signal + 1 - (signal or 1)), signal ushr 1)
    }
}
