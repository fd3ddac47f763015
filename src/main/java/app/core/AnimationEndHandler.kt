/*
 * Handles the end of an item's animation for a DismissController owner. Both onAnimationEnd and
 * dispatch go through handleDispatch, which picks a case by the remainder of the call code. In the
 * end-of-animation case, the parent listener runs first. Then, unless overridden is set, the
 * target is either reported at once through the owner's callback or kept in the owner's
 * pendingViews while a DeferredEndRunnable is posted on the host view. The companion offers a
 * static dispatch that returns the single element of a float array.
 */
package app.core

import android.animation.Animator
import android.view.View
import kotlin.NoSuchElementException

@Keep
open class AnimationEndHandler(
    @JvmField val owner: DismissController,
    item: ChartItem,
    firstPosition: Int,
    lastPosition: Int,
    topMargin: Float, height: Float,
    itemHeightWithDivider: Float, expectedVisibleItems: Float,
    @JvmField val delayBeforeNextAction: Int,
    @JvmField val target: ChartItem
) : ValueAnimationListener(
    item,
    firstPosition,
    lastPosition,
    topMargin,
    height,
    itemHeightWithDivider,
    expectedVisibleItems
) {

    /**
     * Unknown remainders fall through to the parent's dispatch with the reduced key, not the
     * original code.
     */
    private fun handleDispatch(i: Int, vararg args: Any?): Any? {
        // Dispatch keys are reduced by the seeded divisor before routing.
        val key = i % (0x4f9f5f50 xor ModulusSeed.value())
        return when (key) {
            2704 -> {
                super.onAnimationEnd(args[0] as Animator)
                if (!overridden) {
                    // A delay of zero or less reports the target at once, and any positive delay
                    // defers it to the posted runnable.
                    if (delayBeforeNextAction <= 0) {
                        owner.callback.dispatch(23023, owner.hostView, target)
                    } else {
                        // Keep the view until the follow-up action has run.
                        owner.pendingViews.add(target.itemView)
                        pendingCleanup = true
                        val delay = delayBeforeNextAction
                        if (delay > 0) {
                            owner.hostView.post(DeferredEndRunnable(owner, this, delay))
                        }
                    }
                    val activeChild: View? = owner.activeChild
                    val view: View? = target.itemView
                    // This is an identity comparison, so the owner is notified only when its
                    // active child is this exact view object; two nulls also compare equal here.
                    if (activeChild === view) {
                        owner.dispatch(138142, view)
                    }
                }
                null
            }
            else -> super.dispatch(key, *args)
        }
    }

    override fun dispatch(i: Int, vararg p1: Any?): Any? {
        return handleDispatch(i, *p1)
    }

    override fun onAnimationEnd(animation: Animator) {
        handleDispatch(190717, animation)
    }

    companion object {
        // Returns the only element of a float array.
        @JvmStatic
        fun dispatchStatic(i: Int, vararg args: Any?): Any? {
            return when (i % (0x4f9f5f50 xor ModulusSeed.value())) {
                2 -> {
                    val values = args[0] as FloatArray
                    val length = values.size
                    // An empty array and an array of two or more elements raise different
                    // exception types; only length 1 returns values[0].
                    if (length == 0) {
                        throw NoSuchElementException(
                            MessageDecoder.decode(
                                "", (MaskSeed.value() xor 0xffff9740.toInt()).toShort(),
                                KeyMixer.mix(MaskSeed.value(), -26393).toShort()
                            )
                        )
                    }
                    if (length != 1) {
                        throw IllegalArgumentException(
                            LabelDecoder.decode("", (OffsetSeed.value() xor 0x3c53).toShort())
                        )
                    }
                    values[0]
                }
                else -> null
            }
        }
    }
}
