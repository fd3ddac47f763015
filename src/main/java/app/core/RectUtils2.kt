/*
 * Returns a copy of a rectangle moved by a point's x and y, leaving the input unchanged.
 */
package app.core

import android.graphics.PointF
import android.graphics.RectF

@KeepMarker4
object RectUtils2 {
    @JvmStatic
    fun cloneAndTransform(rect: RectF, translation: PointF): RectF {
        val transformedRect = RectF(rect)
        transformedRect.offset(translation.x, translation.y)
        return transformedRect
    }
}
