/*
 * Tracks a show or hide animation on an AnimationHost2. On start, the host is marked as animating
 * and the animator is recorded; on cancel, a flag is set. On end, the host state is cleared and,
 * unless the animation was cancelled, the final visibility is applied and the completion runs. All
 * three Animator callbacks route into the same private dispatcher.
 */
package app.core

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

@KeepMarker4
open class VisibilityAnimatorListener(
    @JvmField val target: AnimationHost2,
    @JvmField val show: Boolean,
    @JvmField val completion: Invocable11?
) : AnimatorListenerAdapter() {
    /**
     * Reset on each start, so a cancel from an earlier run does not suppress the next end.
     */
    @JvmField
    var cancelled = false

    private fun dispatchAnimation(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor RouteKey.get())) {
        2703 -> {
            val animation = args[0] as Animator
            cancelled = true
            null
        }
        2704 -> {
            val animation = args[0] as Animator
            // Host state is cleared even after a cancel. Only the visibility change and the
            // completion are skipped.
            target.animState = 0
            target.currentAnimator = null
            if (cancelled.not()) {
                // When show is true the view receives GONE, and otherwise INVISIBLE, together with
                // the show flag.
                target.view.dispatch(49882, if (show) View.GONE else View.INVISIBLE, show)
                completion?.dispatch(21574)
            }
            null
        }
        2711 -> {
            val animation = args[0] as Animator
            // The view is made VISIBLE at the start in both directions, so a hide animation begins
            // from a shown view.
            target.view.dispatch(23023, View.VISIBLE, show)
            target.animState = 1
            target.currentAnimator = animation
            cancelled = false
            null
        }
        else -> null
    }

    open fun dispatch(code: Int, vararg os: Any?): Any? {
        return dispatchAnimation(code, *os)
    }
    override fun onAnimationCancel(animation: Animator) {
        dispatchAnimation(60258, animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        dispatchAnimation(171532, animation)
    }

    override fun onAnimationStart(animation: Animator) {
        dispatchAnimation(344204, animation)
    }

    companion object {
        @JvmStatic
        fun <T, R> mapToList(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor RouteKey.get())) {
            2 -> {
                val source = args[0] as Iterable<T>
                val transform = args[1] as Dispatchable16<T, R>
                // Passes the source and a KeyComparator wrapping the transform to CollectionOps,
                // and casts the result to a List.
                CollectionOps.dispatchCollectionOp(364517, source, KeyComparator(transform)) as List<*>?
            }
            else -> null
        }
    }
}
