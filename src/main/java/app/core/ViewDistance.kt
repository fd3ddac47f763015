/*
 * Computes an integer distance between a view and a descendant view, or 0 when inputs are missing.
 */
package app.core

import android.view.View
import kotlin.jvm.internal.DefaultConstructorMarker

@KeepMarker4
class ViewDistance private constructor() {

    /**
     * Delegates to the private constructor; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? = when (id % (0x4f9f5f50 xor DispatchKey.value())) {
            3 -> {
                val descendant = args[0] as ItemState?
                val owner = args[1] as ViewMeasure?
                val view = args[2] as View?
                val descendantView = args[3] as View?
                val getContextCall = args[4] as ThrowableSource
                val compareZIndex = args[5] as Boolean
                // Because `&&` short-circuits, `descendant!!` is evaluated only when the first
                // count is nonzero, and then a null descendant throws.
                if (getContextCall.dispatch(368387) as Int != 0 && descendant!!.dispatch(222550) as Int != 0
                        && view != null && descendantView != null) {
                    if (!compareZIndex)
                        // Example: positions 5 and 2 give `abs(5 - 2) + 1 = 4`.
                        IntAdd.add(Math.abs(getContextCall.dispatch(46100, view) as Int - getContextCall.dispatch(3893, descendantView) as Int), 1)
                    else {
                        // Example: descendant value 7 minus view value 2 is 5; with a cap of 3
                        // from the owner, minOf returns 3.
                        val difference = owner!!.dispatch(118948, descendantView) as Int - owner.dispatch(253246, view) as Int
                        minOf(owner.dispatch(245580) as Int, difference)
                    }
                } else 0
            }
            else -> null
        }
    }

}
