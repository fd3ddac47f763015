package app.core

import android.graphics.PointF

object PointUtils {

    /** Returns a copy of the point moved by minus the given amount on both axes. */
    @JvmStatic
    fun offsetPoint(
            i: Int,
            vararg os: Any?
    ) = when (i % (0x4f9f5f50 xor KeyState.key())) {
        1 -> {
            val point = os[0] as PointF
            val len = os[1] as Float

            val result = PointF(point.x, point.y)
            val negated = -len
            result.offset(negated, negated)
            result
        }
        else -> null
    }
}
