/*
 * Forwards each Transition.TransitionListener callback to dispatchTransitionEvent with its own
 * code. The remainder of that code selects the case. The case keyed 2875 passes the transition to
 * delegate, the cases 2872 to 2874 and 2876 do nothing, and any other remainder also does nothing.
 * Every path returns null. Which callback reaches which case depends on KeySeed.current().
 */
package app.core

import android.transition.Transition

@KeepMarker4
class TransitionListenerAdapter(
  val delegate: Dispatchable16<Any?, Any?>
) : Transition.TransitionListener {
  private fun dispatchTransitionEvent(i: Int, vararg os: Any?): Any? {
      when (i % (0x4f9f5f50 xor KeySeed.current())) {
      // These events need no handling beyond the parameter checks.
      2872, 2873, 2874, 2876 -> {
      }
      2875 -> {
          val transition = os[0] as Transition
          delegate.dispatch(150941, transition)
      }
      else -> return null
      }
      return null
  }

  fun dispatch(i: Int, vararg os: Any?): Any? = dispatchTransitionEvent(i, *os)

  override fun onTransitionCancel(transition: Transition) {
      dispatchTransitionEvent(175537, transition)
  }

  override fun onTransitionEnd(transition: Transition) {
      dispatchTransitionEvent(355877, transition)
  }

  override fun onTransitionPause(transition: Transition) {
      dispatchTransitionEvent(375063, transition)
  }

  override fun onTransitionResume(transition: Transition) {
      dispatchTransitionEvent(282976, transition)
  }

  override fun onTransitionStart(transition: Transition) {
      dispatchTransitionEvent(236933, transition)
  }
}
