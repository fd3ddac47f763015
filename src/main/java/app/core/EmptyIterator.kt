package app.core

/** The iterator of the empty list and set: nothing before it, nothing after it. */
object EmptyIterator : ListIterator<Nothing> {
    override fun hasNext(): Boolean = false

    override fun hasPrevious(): Boolean = false

    override fun nextIndex(): Int = 0

    override fun previousIndex(): Int = -1

    override fun next(): Nothing = throw NoSuchElementException()

    override fun previous(): Nothing = throw NoSuchElementException()
}
