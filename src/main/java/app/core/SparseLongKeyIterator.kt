package app.core

import android.util.SparseLongArray

/**
 * Iterates over the keys of a [SparseLongArray] in index order.
 */
@HiltKeepMarker
class SparseLongKeyIterator(private val array: SparseLongArray) : IntIterator() {

    /** Current position in array. */
    var position = 0

    override operator fun hasNext() = position < array.size()

    override fun nextInt() = array.keyAt(position++)
}
