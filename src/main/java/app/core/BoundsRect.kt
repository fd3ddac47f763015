/*
 * Builds a RectF from bounds.bounds, combining left with bounds.left and top with gapX, and
 * subtracting gapY from right and bounds.top from bottom.
 */
package app.core

import android.graphics.RectF

@KeepMarker4
class BoundsRect(
    @JvmField val bounds: BoxLayout
) : LambdaBase<RectF>(0), Invoker13<RectF> {

    private fun handle(dispatchCode: Int, vararg args: Any?): Any? {
        // Only remainder 948 builds the rectangle; any other remainder goes to LambdaBase.dispatch
        // with the reduced code, not the original one.
        val code = dispatchCode % (0x4f9f5f50 xor DispatchKey.value())
        return when (code) {
            948 -> RectF(
                ArithmeticKt.add(bounds.bounds.left, bounds.left),
                FloatSum.sum(bounds.bounds.top, bounds.gapX),
                bounds.bounds.right - bounds.gapY,
                bounds.bounds.bottom - bounds.top
            )
            else -> super.dispatch(code, *args)
        }
    }

    override fun dispatch(dispatchCode: Int, vararg args: Any?): Any? {
        return handle(dispatchCode, *args)
    }
}
