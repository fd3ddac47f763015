/*
 * Builds fade animations for a child view. animateVisibility picks the fade-in or fade-out timing
 * and animates the child's alpha to 1 or 0. It wraps that animation in an AnimatorSet and attaches
 * a listener that receives this behavior, the target visibility and the child. A child only
 * depends on views that are TriggerView instances.
 */
package app.core

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Fades a view in or out when its state changes.
 */
open class FadeToggleView : AnimatedTransition {

    /**
     * Fade-in pairs SHORT_DELAY (75) with FADE_IN_DURATION (150), while fade-out pairs NO_DELAY
     * (0) with FADE_OUT_DURATION (150).
     */
    val fadeInAnimator = AnimationTiming(SHORT_DELAY, FADE_IN_DURATION)
    val fadeOutAnimator = AnimationTiming(NO_DELAY, FADE_OUT_DURATION)

    constructor() : super()
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun animateVisibility(parentView: View,
                                   childView: View,
                                   isVisible: Boolean,
                                   animating: Boolean): Animator {
        val animatorSet = AnimatorSet()
        val animators = ArrayList<Animator>()
        val childAnimators = ArrayList<Animator>()
        val animationSpec = if (isVisible) fadeInAnimator else fadeOutAnimator

        val fadeAnimator = if (isVisible) {
            // Start from transparent unless an animation is already running.
            if (!animating) {
                // With one target value the animator starts from the current alpha, so skipping
                // the reset while animating lets an interrupted fade continue without a jump.
                childView.alpha = 0f
            }
            ObjectAnimator.ofFloat(childView, View.ALPHA, 1f)
        } else {
            ObjectAnimator.ofFloat(childView, View.ALPHA, 0f)
        }
        animationSpec.dispatch(fadeAnimator)
        animators.add(fadeAnimator)
        AnimatorHelper.playWithDelay(animatorSet, animators)

        animatorSet.addListener(DefaultAnimatorListener(this, isVisible, childView))
        return animatorSet
    }

    /**
     * Returns true for any TriggerView dependency, whatever the parent or child.
     */
    override fun dependsOn(parent: ParentLayout, child: View, dependency: View): Boolean {
        return dependency is TriggerView
    }

    override fun onTouchEvent(parent: ParentLayout, child: View, event: MotionEvent): Boolean {
        return super.onTouchEvent(parent, child, event)
    }

    companion object {
        const val NO_DELAY = 0L
        const val SHORT_DELAY = 75L
        const val FADE_IN_DURATION = 150L
        const val FADE_OUT_DURATION = 150L

        // Returns the fourth element of the array.
        @JvmStatic
        fun <T> fourth(array: Array<T>): T {
            // Throws ArrayIndexOutOfBoundsException when the array has fewer than four elements.
            return array[3]
        }
    }
}
