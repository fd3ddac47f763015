/*
 * Provides a zero-argument provider of a Description built from a decoded prefix and a view-model
 * string. Its Factory helper shifts a rectangle by the negative of a point.
 */
package app.core

import android.graphics.PointF
import android.graphics.RectF

public class RectOffsetter(
    public val viewModel: Dispatcher67,
) : LambdaBase<Description>(0), Provider5 {
    public override fun dispatch(seed: Int, vararg args: Any?): Any? {
        val reduced = seed % (0x4f9f5f50 xor KeyState.key())
        return when (reduced) {
            1 -> buildTitle()
            // Re-enters dispatch with a fixed seed and casts that branch's result to Description.
            948 -> dispatch(99763) as Description?
            else -> super.dispatch(reduced, *args)
        }
    }

    private fun buildTitle(): Any? {
        val seedValue = SeedState.current()
        // A null view-model string is appended as the text null, because String plus a null Any?
        // renders it that way.
        return DescriptionParser.parse(
            KeyedDecoder.decode("", (((-14886).inv() and seedValue) or (seedValue.inv() and 0x3a25.inv())).toShort())
                + (viewModel.dispatch(329159) as String?)
        )
    }

    public companion object Factory {
        @JvmStatic
        public operator fun invoke(seed: Int, vararg args: Any?): Any? = when (seed % (0x4f9f5f50 xor KeyState.key())) {
            3 -> RectOffsetter.offsetRect(seed, *args)
            else -> null
        }

        /**
         * Offsets a copy, so the source rect is unchanged. Rect (10, 20, 30, 40) with point (5, 5)
         * gives (5, 15, 25, 35).
         */
        private fun offsetRect(seed: Int, vararg args: Any?): Any? = RectF((args[0] as RectF)).apply {
            offset(-(args[1] as PointF).x, -(args[1] as PointF).y)
        }
    }
}
