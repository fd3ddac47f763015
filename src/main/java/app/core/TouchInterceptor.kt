/*
 * Adds touch handling to a swipe behaviour. A press that the ListenerHolder accepts at the touch
 * point passes the tracker's animation to a RetryScheduler, and release or cancel passes it under
 * another selector. The superclass then handles the event. A static helper picks a Random for a
 * Random2.
 */
package app.core

import android.view.MotionEvent
import android.view.View
import java.util.Random

@KeepMarker4
open class TouchInterceptor : ViewSwipeBehavior<View>() {

    @JvmField
    val touchTracker = ViewTransform(this)

    private fun onTouch(n: Int, vararg vec: Any?): Any? {
        val key = n % (0x4f9f5f50 xor KeyState.key())
        return when (key) {
            1 -> {
                val view = vec[0] as View
                view is AccessibleFrameLayout
            }
            17 -> {
                val vi = vec[0] as ListenerHolder
                val view = vec[1] as View
                val ev = vec[2] as MotionEvent
                when (ev.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        // Touch coordinates are truncated to whole pixels before the hit test.
                        if (vi.dispatch(245578, view, ev.x.toInt(), ev.y.toInt()) as Boolean) {
                            (ServiceLocator.staticDispatch(191852) as RetryScheduler).dispatch(49882, touchTracker.animation)
                        }
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        (ServiceLocator.staticDispatch(191852) as RetryScheduler).dispatch(260918, touchTracker.animation)
                    }
                }
                // This runs for every event, so the superclass sees the event whichever action was
                // handled above.
                super.dispatch(46061, vi, view, ev) as Boolean
            }
            else -> super.dispatch(key, *vec)
        }
    }

    override fun dispatch(n: Int, vararg vec: Any?): Any? {
        return onTouch(n, *vec)
    }

    companion object {
        @JvmStatic
        fun getRandom(n: Int, vararg vec: Any?): Any? = when (n % (0x4f9f5f50 xor KeyState.key())) {
            6 -> {
                val vuk1 = vec[0] as Random2
                // Reuses a RandomSource2's own Random when it returns one, otherwise wraps the
                // source in a SeededRandom.
                when (vuk1) {
                    is RandomSource2 -> (vuk1.dispatch(191851) as Random?) ?: SeededRandom(vuk1)
                    else -> SeededRandom(vuk1)
                }
            }
            else -> null
        }

    }

}
