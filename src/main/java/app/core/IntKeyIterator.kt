/*
 * Walks the keys of a LongSparseArray in index order, moving one position per next call.
 */
package app.core

import android.util.LongSparseArray

@Keep
class IntKeyIterator @Keep constructor(@JvmField val array: LongSparseArray<*>) : Iterator7() {
    var index = 0

    override fun next(): Long = array.keyAt(index++)

    override fun hasNext(): Boolean = index < array.size()
}
