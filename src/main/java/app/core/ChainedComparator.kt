/*
 * Orders values by a delegate comparator and breaks ties by comparing keys taken from each value,
 * so the keys are only looked at when the delegate returns 0.
 */
package app.core

import android.graphics.Point

@KeepForFramework
class ChainedComparator<T>(
    @JvmField val delegate: Comparator<T>,
    @JvmField val keyExtractor: Dispatchable16<T, Comparable<*>?>
) : Comparator<T> {
    companion object {
        /**
         * Copies the first point before offsetting it, so neither argument is changed; for
         * example, (1,2) plus (3,4) gives a new (4,6).
         */
        @JvmStatic
        fun addPoints(pixels: Point, newPoint: Point): Point =
            Point(pixels.x, pixels.y).apply { offset(newPoint.x, newPoint.y) }
    }

    @KeepForFramework
    override fun compare(a: T, b: T): Int {
        val primary = delegate.compare(a, b)
        // A nonzero delegate result, such as -1, is returned as is, and the key extractor never
        // runs for that pair.
        return if (primary == 0) {
            val valA = keyExtractor.invoke(a)
            val valB = keyExtractor.invoke(b)
            ComparisonSupport.compareValues(26862, valA, valB) as Int
        } else {
            primary
        }
    }
}
