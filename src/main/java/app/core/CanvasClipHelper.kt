/*
 * Runs a drawing callback with the canvas clipped to a rectangle, through a selector-dispatched
 * entry point that always returns null.
 */
package app.core

import android.graphics.Canvas
import android.graphics.Rect

@KeepMarker4
object CanvasClipHelper {

    @JvmStatic
    fun clipAndDraw(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
        3 -> {
            val canvas = os[0] as Canvas
            val r = os[1] as Rect
            val drawer = os[2] as Dispatchable16<*, *>
            // The finally block restores the saved canvas state even when the drawer throws, so
            // the clip never carries over to later drawing.
            val saveCount = canvas.save()
            canvas.clipRect(r)
            try {
                drawer.dispatch(1298, canvas)
            } finally {
                canvas.restoreToCount(saveCount)
            }
            null
        }
        else -> null
    }
}
