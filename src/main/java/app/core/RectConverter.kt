package app.core

import android.graphics.Rect
import android.graphics.RectF

// Dispatch ids are reduced modulo this value.
private const val DISPATCH_MODULUS = 3837

/** Converts [RectF] values to [Rect]. */
@Keep2
object RectConverter {
    /**
     * Converts RectF to Rect using rounded-out.
     * @param rectF input rect.
     * @return Rect result.
     */
    @JvmStatic
    fun toRect(rectF: RectF): Rect {
        val r = Rect()
        rectF.roundOut(r)
        return r
    }

    @JvmStatic
    fun staticDispatch(id: Int, vararg args: Any?): Any? = when (id % DISPATCH_MODULUS) {
        2 -> toRect(args[0] as RectF)
        else -> null
    }
}
