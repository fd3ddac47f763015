/*
 * Exposes a drawable's top-left bounds corner as a PointF property, so setting it moves the
 * drawable without resizing it. The companion pairs a short array with an iterable, element by
 * element.
 */
package app.core

import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.Property

@KeepForFramework
class DrawableBoundsProperty(valueType: Class<PointF>, name: String): Property<Drawable, PointF>(
    valueType, name) {
    /**
     * A scratch rect that get and set reuse instead of allocating one per call; each call
     * overwrites its contents.
     */
    @JvmField var bounds = Rect()
    override fun get(drawable: Drawable): PointF {
        drawable.copyBounds(bounds)
        return PointF(bounds.left.toFloat(), bounds.top.toFloat())
    }

    override fun set(drawable: Drawable, value: PointF) {
        drawable.copyBounds(bounds)
        // offsetTo keeps the width and height and moves only the origin; the rounding turns (3.5,
        // 2.4) into (4, 2).
        bounds.offsetTo(Math.round(value.x), Math.round(value.y))
        drawable.setBounds(bounds)
    }

    companion object {
        @JvmStatic
        fun <U, V> mapWithIndex(
            array: ShortArray,
            mapped: Iterable<U>,
            transform: BinaryOp<Short, U, V>,
        ): List<V> {
            val minSize = array.size
            val otherSize = ListUtils.sizeOrDefault(mapped, 10)
            // The capacity is the smaller of the two sizes; for example, 3 shorts and 5 items give
            // 3.
            val resultSize = minOf(otherSize, minSize)
            val result = ArrayList<V>(resultSize)
            var index = 0
            for (otherElement in mapped) {
                // The loop stops when either input runs out, so extra items in the longer one are
                // dropped.
                if (index >= minSize) break
                result.add(transform.invoke(
                    array[index],
                    otherElement,
                ))
                index++
            }
            return result
        }
    }
}
