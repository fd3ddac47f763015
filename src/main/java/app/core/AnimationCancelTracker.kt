/*
 * Runs a follow-up AnimatorHolder dispatch with the stored holder, target, value and flag when an
 * animation ends, unless it was cancelled first. Both listener callbacks go through
 * handleAnimation, which picks a case from the remainder of the code. One case sets
 * disposedTransactions, and another dispatches only while that flag is still false.
 */
package app.core

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

@KeepMarker4
open class AnimationCancelTracker (
    val holder: AnimatorHolder, val target: AnimationTarget,
    val value: Int, val flag: Boolean
 ) : AnimatorListenerAdapter() {

    /**
     * Starts false, and this class only ever sets it to true, so once one instance is cancelled it
     * never runs the action again.
     */
    var disposedTransactions = false

    // The end action only runs when the animation was not cancelled first.
    private fun handleAnimation(i: Int, vararg args: Any?): Any? {
        // Codes with any other remainder do nothing, and both handled cases also return null.
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2703 -> {
                disposedTransactions = true
            }

            2704 -> {
                if (!disposedTransactions) {
                    AnimatorHolder.dispatch(191928, holder, target, value, flag)
                }
            }

            else -> return null
        }
        return null
    }

    open fun apply(i: Int, vararg args: Any?): Any? {
        return handleAnimation(i, *args)
    }

    override fun onAnimationCancel(anim: Animator)
    { handleAnimation(332685, anim) }

    override fun onAnimationEnd(anim: Animator)
    { handleAnimation(64096, anim) }

    companion object {

        fun toList(i: Int, vararg args: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val shorts = args[0] as ShortArray
                    // Case 2 turns the ShortArray into a Set through SetConverter and then into a
                    // List through ListFactory, so the list holds no duplicate values.
                    return ListFactory.call(329989, SetConverter.dispatch(287779, shorts) as Set<*>) as List<*>
                }

                else -> return null
            }
        }
    }
}
