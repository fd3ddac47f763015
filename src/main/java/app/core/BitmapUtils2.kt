/*
 * Static helpers: one forwards an element and key to a numbered context dispatch, the other tests
 * whether a point lies inside a bitmap's pixel bounds.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.Point

@Keep2
open class BitmapUtils2 {
    companion object {
        @JvmStatic
        fun resolveContext(element: ContextElement?, key: ElementKey): Dispatchable134 {
            return ContextOps.dispatch(306963, element, key) as Dispatchable134
        }

        @JvmStatic
        fun rectContains(bitmap: Bitmap, point: Point): Boolean {
            // Both ranges are half-open, so a 100x50 bitmap accepts x 0..99 and y 0..49, and
            // negative coordinates fail.
            return point.x in 0..<bitmap.width && point.y in 0..<bitmap.height
        }
    }
}
