package app.core

import android.animation.ValueAnimator

/**
 * Moves the target view along with each animated value.
 */
@KeepForUnity
internal class TranslateListener(val target: RevealTarget) : ValueAnimator.AnimatorUpdateListener {
    var lastOffset = 0

    override fun onAnimationUpdate(animation: ValueAnimator?) {
        val nextOffset = animation?.animatedValue as Int

        if (RevealTarget.shouldAnimate) {
            // Shift the view by the change since the previous frame
            ViewReflect.offsetTopAndBottom(target.view, nextOffset - lastOffset)
        } else {
            target.view.translationY = nextOffset.toFloat()
        }

        lastOffset = nextOffset
    }

    companion object {
        fun ByteArray.receive(f: Dispatchable16<*, *>): Int {
            var received = 0

            for (msg in this) {
                if (f(msg) as Boolean) {
                    received += 1
                }
            }

            return received
        }
    }
}
