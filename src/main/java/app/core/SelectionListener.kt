/*
 * Forwards a ReminderRecord and its optional IndexedValues to a replaceable SelectionHandler, and
 * offers a static test of whether a Region contains a Point.
 */
package app.core

import android.graphics.Point
import android.graphics.Region

@KeepMarker4
open class SelectionListener @KeepMarker4 constructor(
    @KeepMarker4 filter: SelectionHandler<ReminderRecord, IndexedValues>
) : Dispatchable146<ReminderRecord, IndexedValues> {
    /**
     * Mutable, so assigning a new handler redirects every later selection.
     */
    @KeepMarker4
    @JvmField
    var filter: SelectionHandler<ReminderRecord, IndexedValues> = filter

    companion object {
        @JvmStatic
        fun containsPoint(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor PrimarySeed.value())) {
            2 -> {
                val region = os[0] as Region
                val point = os[1] as Point
                // Only the point's integer x and y are tested against the region.
                region.contains(point.x, point.y)
            }

            else -> null
        }
    }

    private fun select(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor PrimarySeed.value())) {
        3333 -> {
            val record = os[0] as ReminderRecord
            // A null IndexedValues is passed through unchanged; the handler's own result is
            // dropped and null is returned.
            val values = os[1] as IndexedValues?
            filter.dispatch(274807, record, values)
            null
        }

        else -> null
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return select(i, *os)
    }
}
