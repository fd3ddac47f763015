/*
 * Presents a ShortArray as a read-only, random-access list of ShortBoxer values without copying
 * it. Each query is delegated to a helper that is given the backing array.
 */
package app.core

import java.util.RandomAccess

@KeepMarker4
class ShortArrayList
internal constructor(
        private val data: ShortArray
) : UnmodifiableList<ShortBoxer>(), RandomAccess {

    override val size: Int
        get() = data.size

    override operator fun get(index: Int): ShortBoxer {
        // Each call boxes the value read at index into a new ShortBoxer.
        return ShortBoxer.box(DispatchRunnable3.unsignedOf(291614, data, index) as Short)
    }

    override operator fun contains(element: ShortBoxer): Boolean {
        // contains, indexOf and lastIndexOf all compare against element.data, the short held by
        // the boxer.
        return ArrayOps3.containsValue(161165, data, element.data) as Boolean
    }

    override fun indexOf(element: ShortBoxer): Int {
        return ShareReportTask.indexOfShort(287777, data, element.data) as Int
    }

    override fun lastIndexOf(element: ShortBoxer): Int {
        return DialogHandler.indexOfShort(376028, data, element.data) as Int
    }

    override fun isEmpty(): Boolean {
        return ShortArrays2.isEmpty(145808, data) as Boolean
    }
}
