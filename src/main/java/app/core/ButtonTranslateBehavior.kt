/*
 * Moves a linked view vertically in step with an AnimatorHolder. Cases 1 and 2 each notify the
 * superclass first, then look up the holder's NamedHolder and animate its translationY to a hidden
 * or shown position. Case 18 re-anchors and re-measures that view, refreshes the holder's shape,
 * and then defers to the superclass. The bounds rectangle is shared scratch space: cases 1 and 18
 * both overwrite it before reading it.
 */
package app.core

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

@KeepMarker4
open class ButtonTranslateBehavior : HideShowBehavior<AnimatorHolder> {
    /**
     * Reused scratch rectangle; its contents are only meaningful right after case 1 or case 18
     * fills it.
     */
    val bounds = Rect()

    constructor() : super()

    constructor(
        context: Context?,
        attrs: AttributeSet?
    ) : super(context, attrs)

    override fun dispatch(msg: Int, vararg args: Any?): Any? {
        // The reduced code, not the raw msg, is what later falls through to super.dispatch.
        val code = msg % (0x4f9f5f50 xor DispatchKey.value())
        when (code) {
            1 -> {
                val snackbarLayout = args[0] as AnimatorHolder
                super.dispatch(218710, snackbarLayout)
                val rootResource = AnimatorHolder.dispatchStatic(322375, snackbarLayout) as NamedHolder?
                if (rootResource != null) {
                    // Fills bounds from the view; the Boolean result is cast but ignored.
                    rootResource.dispatch(7681, bounds) as Boolean
                    // Example: measuredHeight 120 and bounds height 80 give top 40, and with
                    // paddingBottom 8 the target translationY is 32.
                    val top = rootResource.measuredHeight - bounds.height()
                    // Cancels any running animation first, so the new animation does not compete
                    // with one already in progress.
                    rootResource.clearAnimation()
                    rootResource
                        .animate()
                        .translationY(top.toFloat() + -rootResource.paddingBottom)
                        .setInterpolator(AnimationInterpolators.fastOutSlowInInterpolator)
                        .setDuration(175L)
                }
                return null
            }
            2 -> {
                val snackbarLayout = args[0] as AnimatorHolder
                super.dispatch(283940, snackbarLayout)
                val rootResource = AnimatorHolder.dispatchStatic(322375, snackbarLayout) as NamedHolder?
                if (rootResource != null) {
                    rootResource.clearAnimation()
                    rootResource
                        .animate()
                        .translationY(AnimatorHolder.dispatchStatic(103664, snackbarLayout, snackbarLayout.offset) as Float)
                        .setInterpolator(AnimationInterpolators.anticipateOvershootInterpolator)
                        .setDuration(225L)
                }
                return null
            }
            18 -> {
                val behavior = args[0] as ListenerHolder
                val animation = args[1] as View
                val deltaY = args[2] as Int
                val snackbarLayout = animation as AnimatorHolder
                val rootResource = AnimatorHolder.dispatchStatic(322375, snackbarLayout) as NamedHolder?
                if (rootResource != null) {
                    // Throws ClassCastException if the view's layout params are not
                    // AnchorLayoutParams.
                    val params = rootResource.layoutParams as AnchorLayoutParams
                    params.anchorPosition = 17
                    AnimatorHolder.dispatchStatic(76806, snackbarLayout, rootResource)
                    // Starts from the full measured size, then lets the NamedHolder helper adjust
                    // the rectangle.
                    bounds.set(0, 0, rootResource.measuredWidth, rootResource.measuredHeight)
                    NamedHolder.dispatchStatic(161192, rootResource, bounds)
                    val height = bounds.height().toFloat()
                    // Assigns the size and invalidates the drawable only when the height actually
                    // changed, which avoids a redraw on every call.
                    if (height != snackbarLayout.shape.size) {
                        snackbarLayout.shape.size = height
                        snackbarLayout.drawable.invalidateSelf()
                    }
                }
                // A null animator counts as not running, so a holder with no animators takes the
                // 46108 path.
                val isAnimating =
                    snackbarLayout.showAnimator?.isRunning == true ||
                    snackbarLayout.hideAnimator?.isRunning == true ||
                    snackbarLayout.otherAnimator?.isRunning == true
                if (!isAnimating) {
                    AnimatorHolder.dispatchStatic(46108, snackbarLayout)
                }
                behavior.dispatch(283950, snackbarLayout, deltaY)
                // The listener is notified before the superclass computes the Boolean that this
                // case returns.
                return super.dispatch(122802, behavior, snackbarLayout, deltaY) as Boolean
            }
            28 -> {
                val behavior = args[0] as ListenerHolder
                val animation = args[1] as View
                val dependency = args[2] as View
                val child = args[3] as View
                val axes = args[4] as Int
                val type = args[5] as Int
                val snackbarLayout = animation as AnimatorHolder
                val isVisible = snackbarLayout.dispatch(322311) as Boolean
                // A holder that is not visible always answers false without consulting the
                // superclass.
                return if (isVisible) {
                    super.dispatch(353032, behavior, snackbarLayout, dependency, child, axes, type) as Boolean
                } else {
                    false
                }
            }
        }
        return super.dispatch(code, *args)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(msg: Int, vararg args: Any?): Any? {
            when (msg % (0x4f9f5f50 xor DispatchKey.value())) {
                9 -> {
                    val chars = args[0] as CharArray
                    val elements = args[1] as Iterable<*>
                    // The set may be null; the helper's Boolean result is discarded, and that same
                    // set reference is returned.
                    val set = SetFactory.dispatchStatic(57566, chars) as Set<*>?
                    ListUtils.dispatch(30710, set, elements) as Boolean
                    return set
                }
            }
            return null
        }
    }
}
