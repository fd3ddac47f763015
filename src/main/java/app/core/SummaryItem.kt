/*
 * Wraps a SummaryResponse as a ResponseNode with no parent; its static dispatcher reduces the id
 * by the runtime key, and its one handled case returns a PointF's y coordinate.
 */
package app.core

import android.graphics.PointF

import com.fendaria.clarity.mobile.summary.model.SummaryResponse

class SummaryItem(representation: SummaryResponse) : ResponseNode(representation, null) {

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor RuntimeKey.value())) {
                2 -> readPointY(args[0] as PointF)
                else -> null
            }
        }

        private fun readPointY(point: PointF): Float {
            return point.y
        }
    }
}
