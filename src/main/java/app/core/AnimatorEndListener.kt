/*
 * Clears the owner's running animator when that animator ends, and offers a static BigInteger
 * bitwise-and helper. Both entry points reduce the operation code modulo a key-derived value and
 * branch on the result. onAnimationEnd feeds a fixed code into the instance path.
 */
package app.core

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import java.math.BigInteger

@Keep2
open class AnimatorEndListener(@JvmField val owner: StateListAnimator2) : AnimatorListenerAdapter() {

    // Maps an operation code, reduced by the runtime dispatch key, to its member.
    private fun dispatchImpl(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor DispatchKey.value())) {
            2704 -> {
                val animation = args[0] as Animator?
                val task = owner
                // This is an identity check: only the animator still recorded as running is
                // cleared. A late end event from an animator that was already replaced leaves the
                // newer one alone.
                if (task.runningAnimator === animation) {
                    task.runningAnimator = null
                }
                null
            }
            else -> null
        }
    }

    open fun dispatch(code: Int, vararg args: Any?): Any? = dispatchImpl(code, *args)

    override fun onAnimationEnd(animation: Animator) {
        dispatchImpl(83281, animation)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    val left = args[0] as BigInteger
                    val right = args[1] as BigInteger
                    // Bitwise and of the two values, for example 12 and 10 gives 8.
                    left and right
                }
                else -> null
            }
        }
    }
}
