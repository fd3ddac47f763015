/*
 * Runs one of two static operations chosen by a reduced operation code. Code 1 wraps a callback in
 * an animation listener, registers it on the animator and returns that same listener. Code 2
 * decides from an error and a job looked up in a context whether cancellation handling applies.
 * Any other code gives null.
 */
package app.core

import android.animation.Animator
import java.util.concurrent.CancellationException

@Keep2
open class AnimatorFutureBridge {
  companion object {
    @JvmStatic
    fun dispatchStatic(
      i: Int,
      vararg args: Any?,
    ): Any? =
      when (i % (0x4f9f5f50 xor KeyState.key())) {
        1 -> {
          val animator = args[0] as Animator
          val callback = args[1] as Dispatchable16<*, *>
          val listener = AnimationCallbacks(callback)
          animator.addListener(listener)
          listener
        }

        2 -> {
          val error = args[0] as Throwable
          // Only a cancelled job in the given context is consulted.
          val job = (args[1] as Dispatchable134).dispatch(51074, Cancellable.NOOP) as Cancellable?
          if (job != null && job.isCancelled) {
            // The error and the job's cancellation cause go to the helper, and its Boolean becomes
            // the result; a missing job or one that is not cancelled gives false.
            ColorIds4.invokeStatic(272430, error, job.dispatch(66717) as CancellationException?) as Boolean
          } else {
            false
          }
        }

        else -> null
      }
  }
}
