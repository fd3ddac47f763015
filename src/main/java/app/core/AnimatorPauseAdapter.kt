/*
 * Adapts Animator pause and resume callbacks to a code-based handler: both listener methods, and
 * the public dispatch, pass a call code to one private router. The router picks a branch from the
 * remainder of that code modulo 0x4f9f5f50 xor KeyState.key(). Only remainder 2707 does work,
 * passing the animator on to the handler with code 135593.
 */
package app.core

import android.animation.Animator

@KeepMarker4
class AnimatorPauseAdapter(
    @JvmField
    val handler: Dispatchable16<Any?, Any?>
) : Animator.AnimatorPauseListener {

    // Routes a call code to its action
    private fun handle(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2707 -> {
                val animation = os[0] as Animator
                handler.dispatch(135593, animation)
            }
            // This remainder matches but does nothing, so it returns null just as unmatched
            // remainders do.
            2710 -> {
                // Resuming needs no work
            }
            else -> return null
        }
        return null
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

    // Dispatches onAnimationPause event
    override fun onAnimationPause(@KeepMarker4 animation: Animator) {
        handle(336526, animation)
    }

    override fun onAnimationResume(@KeepMarker4 animation: Animator) {
        handle(325018, animation)
    }
}
