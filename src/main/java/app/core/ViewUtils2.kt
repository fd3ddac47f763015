/*
 * Groups static helpers: one forwards a Context or a message to CacheLoadTask, and another returns
 * the intersection of two rectangles.
 */
package app.core

import android.content.Context
import android.graphics.Rect
import androidx.annotation.VisibleForTesting

object ViewUtils2 {

    private fun handleContext(code: Int, vararg params: Any?): Any? {
        when (code % (0x4F9F5F50 xor KeyState.key())) {
            1 -> {
                val ctx = params[0] as Context
                CacheLoadTask.call(349186, ctx)
            }

            2 -> {
                val msg = params[0] as String
                CacheLoadTask.call(264773, msg)
            }

            else -> return null
        }
        return null
    }

    @JvmStatic
    fun intersectRects(code: Int, vararg params: Any?): Any? {
        when (code % (0x4F9F5F50 xor KeyState.key())) {
            5 -> {}

            6 -> {
                val first = params[0] as Rect
                val second = params[1] as Rect
                // The first rect is copied, so intersect changes neither input.
                val copy = Rect(first)
                // If the rects do not overlap, intersect returns false and the copy stays equal to
                // first; for example, (0,0,10,10) and (5,5,20,20) give (5,5,10,10).
                copy.intersect(second)
                return copy
            }

            else -> return null
        }
        return null
    }

    @VisibleForTesting
    @JvmStatic
    fun testIntersect() {
        intersectRects(211040)
    }

    fun dispatch(code: Int, vararg params: Any?): Any? = handleContext(code, *params)
}
