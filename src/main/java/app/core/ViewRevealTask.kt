/*
 * Captures two hosts, an animate flag, a transition, an optional target view, a listener and
 * bounds so a reveal can run later as a Runnable. run sends a fixed code through the same switch
 * that dispatch uses. The reveal branch calls ViewRevealHelper.reveal first and only then notifies
 * the listener. The companion holds a separate backward search over a CharArray that uses a
 * dispatchable predicate.
 */
package app.core

import android.graphics.Rect
import android.view.View

@KeepMarker4
internal class ViewRevealTask(val startState: ActivityHost, val endState: ActivityHost, val animate: Boolean, val transition: TransitionInfo, val targetView: View?, val listener: SharedElementHelper, val bounds: Rect) : Runnable {
    private fun executeTask(stateCode: Int, vararg args: Any?): Any? {
        return when (stateCode % (0x4f9f5f50 xor fakeKey())) {
            3173 -> {
                // The fifth argument to reveal is always false, whatever the stored animate flag
                // is.
                ViewRevealHelper.reveal(startState, endState, animate, transition, false)
                // When targetView is null the listener is not called at all. Otherwise it receives
                // the view and the bounds together.
                targetView?.let { listener.dispatch(222554, it, bounds) }
                null
            }
            else -> null
        }
    }

    fun dispatch(stateCode: Int, vararg args: Any?): Any? {
        return executeTask(stateCode, *args)
    }

    /**
     * Returns nothing, and any result from the switch is discarded.
     */
    override fun run() {
        executeTask(306296)
    }

    companion object {
        // Returns the last index whose character the predicate accepts, or -1.
        @JvmStatic
        fun lastIndexDispatch(stateCode: Int, vararg args: Any?): Any? {
            return when (stateCode % (0x4f9f5f50 xor fakeKey())) {
                2 -> {
                    val values = args[0] as CharArray
                    val predicate = args[1] as Dispatchable
                    // Scans from the last index downward. An empty array skips the loop and
                    // returns -1.
                    var index = values.size + -1
                    while (-1 < index) {
                        // The first match found from the end wins. For example, ['a','b','a'] with
                        // a predicate for 'a' returns 2 after a single test.
                        if (predicate.dispatch(158615, values[index]) as Boolean) {
                            return index
                        }
                        --index
                    }
                    -1
                }
                else -> null
            }
        }
    }
}
