package app.core

/**
 * The empty item list (ListWrapper5.EMPTY, ItemList7.DEFAULT's): it holds no items, so it answers
 * ItemList12's questions as an empty list does (empty, no iterator items, no match, not held).
 */
@KeepMarker4
class ObiCollection : ItemList7 {
    override fun dispatch(code: Int, vararg args: Any?): Any? =
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            2292 -> true
            2334 -> iterator()
            3489 -> null
            955 -> false
            else -> null
        }

    override fun isEmpty(): Boolean = true

    override fun iterator(): MutableIterator<Dispatchable135> = java.util.Collections.emptyIterator()
}
