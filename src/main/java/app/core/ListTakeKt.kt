/*
 * Returns a new list holding the last n elements in order, reading by index for RandomAccess lists
 * and through a list iterator otherwise.
 */
package app.core

import java.util.ArrayList
import java.util.RandomAccess

public fun <T> List<T>.takeLast(n: Int): List<T> {
    require(n >= 0) { "" + n + "" }
    if (n == 0) {
        return emptyList()
    }
    val size = this.size
    if (n >= size) {
        return toList()
    }
    if (n == 1) {
        return listOf(last())
    }
    val list = ArrayList<T>(n)
    if (this is RandomAccess) {
        for (index in size - n until size) {
            list.add(get(index))
        }
    } else {
        // The iterator starts at the first kept element: for size 5 and n 2, it begins at index 3
        // and yields two items.
        val iterator = listIterator(size - n)
        while (iterator.hasNext()) {
            list.add(iterator.next())
        }
    }
    return list
}
