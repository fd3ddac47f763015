/*
 * Turns each Transition.TransitionListener callback into a fixed code plus the transition, and
 * hands them to handleEvent. handleEvent reduces the code modulo a value derived from
 * Bananas.seed(). Only remainder 2876 reaches owner, through dispatch(323606). Remainders 2872 to
 * 2875 just cast the argument. Every path returns null.
 */
package app.core

import android.transition.Transition

/** Passes transition events on to [owner]. */
@KeepName
class TransitionCallbacks2(val owner: Dispatchable16<*, *>) : Transition.TransitionListener {

  override fun onTransitionStart(transition: Transition) {
    handleEvent(
      329021,
      transition
    )
  }

  override fun onTransitionEnd(transition: Transition) {
    handleEvent(
      267626,
      transition
    )
  }

  override fun onTransitionCancel(transition: Transition) {
    handleEvent(
      2872,
      transition
    )
  }

  override fun onTransitionPause(transition: Transition) {
    handleEvent(
      340530,
      transition
    )
  }

  override fun onTransitionResume(transition: Transition) {
    handleEvent(
      275302,
      transition
    )
  }

  fun dispatch(code: Int, vararg args: Any?): Any? {
    return handleEvent(code, *args)
  }

  private fun handleEvent(code: Int, vararg args: Any?): Any? {
    when (code % (0x4f9f5f50 xor Bananas.seed())) {
      // The cast only checks the type; a non-Transition argument throws ClassCastException.
      2872, 2873, 2874, 2875 -> args[0] as Transition
      2876 -> {
        val transition = args[0] as Transition
        owner.dispatch(323606, transition)
      }
      else ->
          return null
    }

    return null
  }
}
