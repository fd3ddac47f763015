/*
 * Adapts Android animator events into one opcode-driven invoke method. Each listener override
 * passes a fixed opcode and the animator, and invoke reduces that opcode modulo a divisor built
 * from KeyState.key() to choose a case. Only case 2704 acts, forwarding the animator to the held
 * callback under opcode 5135. Other cases and unmatched opcodes return null.
 */
package app.core

import android.animation.Animator
import android.os.Parcel

/** Animator listener that forwards to a callback. */
@KeepMarker4
class AnimatorCallbacks(
    /** Callback invoked when an animation ends. */
    val callback: Dispatchable16<*, *>
) : Animator.AnimatorListener {

    /** Handles an animation event by opcode. */
    operator fun invoke(opcode: Int, vararg args: Any?): Any? {
        // The divisor depends on KeyState.key(), so which case each opcode reaches is fixed at run
        // time.
        when (opcode % (0x4f9f5f50 xor KeyState.key())) {
            2704 -> {
                val animator = args[0] as Animator
                callback.dispatch(5135, animator)
            }
            2703 -> {
                val animator = args[0] as Animator
                return null
            }
            2708 -> {
                val animator = args[0] as Animator
                return null
            }
            2711 -> {
                val animator = args[0] as Animator
                return null
            }
        }
        return null
    }

    override fun onAnimationCancel(animator: Animator) {
        invoke(21888, animator)
    }

    override fun onAnimationEnd(animator: Animator) {
        invoke(282805, animator)
    }

    override fun onAnimationRepeat(animator: Animator) {
        invoke(113981, animator)
    }

    override fun onAnimationStart(animator: Animator) {
        invoke(221420, animator)
    }

    /** Animation helpers. */
    companion object {
        fun readBoolean(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x4f9f5f50 xor KeyState.key())) {
            // A boolean stored as an int reads as true for any nonzero value and false only for
            // zero.
            2 -> (args[0] as Parcel).readInt() != 0
            else -> null
        }
    }
}
