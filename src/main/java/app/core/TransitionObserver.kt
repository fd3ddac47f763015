/*
 * Adapts Transition.TransitionListener callbacks by forwarding each one, with the transition as
 * its only argument, to its own listener under a fixed selector. dispatch lets callers trigger the
 * callbacks by selector remainder, with 2872 through 2876 mapping to cancel, end, pause, resume
 * and start in that order.
 */
package app.core

import android.transition.Transition

@KeepMarker4
class TransitionObserver(
    @JvmField val endListener: Dispatchable16<Any?, Any?>,
    @JvmField val resumeListener: Dispatchable16<Any?, Any?>,
    @JvmField val pauseListener: Dispatchable16<Any?, Any?>,
    @JvmField val cancelListener: Dispatchable16<Any?, Any?>,
    @JvmField val startListener: Dispatchable16<Any?, Any?>
) : Transition.TransitionListener {
    fun dispatch(i: Int, vararg os: Any?): Any? {
        // Unmatched selectors do nothing and still return null.
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2872 -> onTransitionCancel(os[0] as Transition)
            2873 -> onTransitionEnd(os[0] as Transition)
            2874 -> onTransitionPause(os[0] as Transition)
            2875 -> onTransitionResume(os[0] as Transition)
            2876 -> onTransitionStart(os[0] as Transition)
        }
        return null
    }

    override fun onTransitionStart(@KeepMarker4 transition: Transition) {
        // Whatever the listener's dispatch returns is dropped, since framework callbacks return
        // nothing.
        startListener.dispatch(173963, transition)
    }

    override fun onTransitionEnd(@KeepMarker4 transition: Transition) {
        endListener.dispatch(147104, transition)
    }

    override fun onTransitionPause(@KeepMarker4 transition: Transition) {
        pauseListener.dispatch(70364, transition)
    }

    override fun onTransitionCancel(@KeepMarker4 transition: Transition) {
        cancelListener.dispatch(24320, transition)
    }

    override fun onTransitionResume(@KeepMarker4 transition: Transition) {
        resumeListener.dispatch(246866, transition)
    }
}
