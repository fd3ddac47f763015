/*
 * Runs as a Runnable that clears the presenter's animatingAway value and notifies the state's
 * listener; a companion helper returns the first element of an iterable that a predicate accepts.
 */
package app.core

import java.util.NoSuchElementException

open class AnimationCleanupTask(
    @JvmField
    val state: ViewAnimationListener
) : Runnable {
    private fun clearAnimatingAway() {
        // The check means event 21613 is sent only when a value was actually cleared.
        if (state.presenter.animatingAway != null) {
            state.presenter.animatingAway = null
            val l = state
            l.listener.onEvent(21613, l.presenter, l.container)
        }
    }

    override fun run() {
        clearAnimatingAway()
    }

    companion object {
        @JvmStatic
        fun binaryIterator(
            iterable: Iterable<*>,
            predicate: Dispatchable16<*, *>
        ): Any? {
            for (next in iterable) {
                if (predicate.test(next)) {
                    return next
                }
            }
            // Reached when no element passes, including for an empty iterable.
            throw NoSuchElementException("")
        }
    }
}
