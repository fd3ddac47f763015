/*
 * Lets a Menu be walked item by item through MenuItemIterator, and offers a generic
 * minimum-by-selector search over any Iterable.
 */
package app.core

import android.view.Menu
import android.view.MenuItem

@KeepMarker4
class MenuIterable(val menu: Menu) : NoInputList<MenuItem> {

    @KeepMarker4
    override fun iterator(): Iterator<MenuItem> = MenuItemIterator(menu)

    companion object {
        // Returns the first item with the smallest selected value, or null when there are no items.
        @JvmStatic
        fun <T, R : Comparable<R>> minByOrNull(items: Iterable<T>, selector: Dispatchable16<T, R>): T? {
            val iterator = items.iterator()
            if (!iterator.hasNext()) return null
            var minItem = iterator.next()
            // A single item is returned without calling selector.
            if (!iterator.hasNext()) return minItem
            var minValue = selector.invoke(minItem)
            do {
                val item = iterator.next()
                val value = selector.invoke(item)
                // Strict comparison keeps the earlier item on ties, so selected values 3, 1, 1
                // return the second item.
                if (minValue > value) {
                    minItem = item
                    minValue = value
                }
            } while (iterator.hasNext())
            return minItem
        }
    }
}
