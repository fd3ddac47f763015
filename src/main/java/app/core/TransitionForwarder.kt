/*
 * Transition listener that forwards only the end event, with its transition, to target.dispatch
 * under code 254540; start, cancel, pause and resume are ignored.
 */
package app.core

import android.transition.Transition

@KeepMarker4
class TransitionForwarder(private val target: Dispatchable16<*, *>) : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {}
    override fun onTransitionEnd(transition: Transition) {
        target.dispatch(254540, transition)
    }
    override fun onTransitionCancel(transition: Transition) {}
    override fun onTransitionPause(transition: Transition) {}
    override fun onTransitionResume(transition: Transition) {}
}
