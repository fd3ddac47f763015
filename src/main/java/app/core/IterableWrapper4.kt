/*
 * Wraps another ItemSequence so that iterating it gives the delegate's items in sorted order. Each
 * iterator() call turns the delegate into a list with CastHelper, sorts that list with
 * ListUtils.sort and returns the list's iterator. The companion's collectSet asks a Filter3 to
 * fill a LinkedHashSet through a TouchTargetSet and returns that set.
 */
package app.core

import java.util.LinkedHashSet

@KeepMarker4
class IterableWrapper4 @KeepMarker4 constructor(@JvmField val delegate: ItemSequence<*>) :
    ItemSequence<Any?> {

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun collectSet(index: Int, vararg args: Any?): Any? {
            when (index % (0x4f9f5f50 xor PrimaryKey.get())) {
                2 -> {
                    val flag = args[0] as NamedFlag
                    val primary = args[1] as Collection<Any?>
                    val secondary = args[2] as Collection<Any?>
                    val dispatcher = args[3] as Dispatcher167
                    val handler = args[4] as ActionHandler
                    val filter = args[5] as Filter3
                    val enabled = args[6] as Boolean
                    // LinkedHashSet keeps insertion order and ignores duplicate items, so the
                    // returned set has each item once, in the order the filter added them.
                    val set = LinkedHashSet<Any?>()
                    filter.dispatch(214873, flag, primary, secondary, dispatcher, TouchTargetSet(handler, set, enabled))
                    return set
                }
            }
            return null
        }
    }

    private fun dispatchIterator(index: Int, vararg args: Any?): Any? {
        // Any slot other than 2334 returns null without touching the delegate.
        if (index % (0x4f9f5f50 xor PrimaryKey.get()) != 2334) return null
        val list = CastHelper.toList(delegate)
        // The list is sorted again on every iterator() call, so no sorted order is kept between
        // calls.
        ListUtils.sort(list)
        return list.iterator()
    }

    override fun dispatch(index: Int, vararg args: Any?): Any? = dispatchIterator(index, *args)

    @Suppress("UNCHECKED_CAST")
    @KeepMarker4
    override fun iterator(): Iterator<Any?> = dispatchIterator(221043) as Iterator<Any?>
}
