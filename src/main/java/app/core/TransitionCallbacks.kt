/*
 * Forwards Transition lifecycle events to an owner dispatcher. Each of the five listener callbacks
 * calls handleTransition with its own selector. Selectors reducing to 2872 through 2876 each cast
 * the first argument to Transition.
 */
package app.core

import android.transition.Transition

@KeepMarker4
class TransitionCallbacks(val owner: Dispatchable16<*, *>) : Transition.TransitionListener {
    override fun onTransitionCancel(transition: Transition) {
        handleTransition(244603, transition)
    }

    override fun onTransitionEnd(transition: Transition) {
        handleTransition(87287, transition)
    }

    override fun onTransitionPause(transition: Transition) {
        handleTransition(210072, transition)
    }

    override fun onTransitionResume(transition: Transition) {
        handleTransition(64267, transition)
    }

    override fun onTransitionStart(transition: Transition) {
        handleTransition(240770, transition)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = handleTransition(i, *os)

    private fun handleTransition(i: Int, vararg os: Any?): Any? {
        when (i % (KeyState.key() xor 0x4F9F5F50)) {
            2872 -> {
                val transition = os[0] as Transition
                // Only this branch notifies the owner, passing selector 1298 and the transition.
                // It then falls through to the final return null.
                owner.dispatch(1298, transition)
            }
            // This branch and the three after it only cast the argument. A non-Transition argument
            // throws ClassCastException, and otherwise nothing happens.
            2873 -> {
                val transition = os[0] as Transition
                return null
            }
            2874 -> {
                val transition = os[0] as Transition
                return null
            }
            2875 -> {
                val transition = os[0] as Transition
                return null
            }
            2876 -> {
                val transition = os[0] as Transition
                return null
            }
        }
        return null
    }
}
