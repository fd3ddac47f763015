/*
 * Tracks one view's translation during an animator run and keeps a pixel position on a second
 * view's tag that later listeners can reuse. Construction claims any position array left on the
 * tag. Cancel writes the current position back to the tag. Pause and resume swap the live
 * translation with the end values, and end snaps the view to them. The companion adds a byte-range
 * comparison and a binder-to-IStatusCallback conversion.
 */
package app.core

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.IBinder
import android.view.View
import com.google.android.gms.common.api.internal.IStatusCallback

open class TranslationListener(@JvmField val target: View, @JvmField val tagView:View,  xDelta: Int, yDelta: Int,  @JvmField val endX: Float,  @JvmField val endY: Float) :
    AnimatorListenerAdapter() {
    @JvmField
    var savedY:Float = 0f
    @JvmField
    var savedX:Float= 0f
    @JvmField
    val startX: Int
    @JvmField
    val startY:Int
    @JvmField
    var savedPositions:IntArray?

    init {
        // With xDelta 100 and translationX 30, startX is 70, so a cancel at translationX 45
        // records 115.
        startX = xDelta - Math.round(target.translationX)
        startY = yDelta - Math.round(target.translationY)
        savedPositions = tagView.getTag(R.id.transitionPosition) as IntArray?
        if (savedPositions != null) {
            // Clearing the tag leaves this listener as the array's only holder until
            // onAnimationCancel stores it back.
            tagView.setTag(R.id.transitionPosition, null)
        }
    }

    /**
     * Routes an event code to the matching animation callback.
     */
    open fun dispatch(event: Int, vararg args: Any?): Any? {
        // Any other remainder does nothing, and null is always returned.
        when (event % (0x4f9f5f50 xor PrimarySeed.value())) {
            2703 -> onAnimationCancel(args[0] as Animator)
            2704 -> onAnimationEnd(args[0] as Animator)
            2707 -> onAnimationPause(args[0] as Animator)
            2710 -> onAnimationResume(args[0] as Animator)
        }
        return null
    }

    override fun onAnimationPause(animator: Animator) {
        // The mid-animation translation is saved so that onAnimationResume can restore it.
        savedX = target.translationX
        savedY = target.translationY
        target.translationX = endX
        target.translationY = endY
    }

    override fun onAnimationResume(animator: Animator) {
        target.translationX = savedX
        target.translationY = savedY
    }

    override fun onAnimationCancel(animator: Animator) {
        if (savedPositions == null) {
            // The claimed array is reused when present; otherwise a two-element array is
            // allocated.
            savedPositions = IntArray(2)
        }
        val position = savedPositions
        position!![0] = Math.round(startX + target.translationX)
        position[1] = Math.round(startY + target.translationY)
        // The next listener built for the same tagView picks this array up in its constructor.
        tagView.setTag(R.id.transitionPosition, position)
    }

    override fun onAnimationEnd(animator: Animator) {
        target.translationX = endX
        target.translationY = endY
    }

    companion object {
        /**
         * Routes an event code to the matching static operation.
         */
        @JvmStatic
        fun dispatchStatic(event: Int, vararg args: Any?): Any? =
            when (event % (0x4f9f5f50 xor PrimarySeed.value())) {
                // Unlike the instance dispatch, this returns the routed method's result.
                2 -> regionMatches(
                    args[0] as ByteArray,
                    args[1] as Int,
                    args[2] as ByteArray,
                    args[3] as Int,
                    args[4] as Int
                )
                3 -> asStatusCallback(args[0] as IBinder?)
                else -> null
            }

        /**
         * Compares [length] bytes of [first] starting at [firstOffset] with [second] starting at [secondOffset].
         */
        @JvmStatic
        fun regionMatches(first: ByteArray, firstOffset: Int, second: ByteArray, secondOffset: Int, length: Int): Boolean {
            // Nothing checks bounds, so each offset plus length must fit its array or indexing
            // throws. A length of zero or less returns true.
            var index = 0
            while (index < length) {
                if (first[index + firstOffset] != second[index + secondOffset]) {
                    return false
                }
                index++
            }
            return true
        }

        /**
         * Wraps a binder as a status callback, using the local interface when one is available.
         */
        @JvmStatic
        fun asStatusCallback(binder: IBinder?): IStatusCallback? {
            if (binder == null) {
                return null
            }
            val firstKey = KeyFolder.fold(SecondarySeed.value(), 15081).toShort()
            val seed = SecondarySeed.value()
            // queryLocalInterface yields the in-process implementation when there is one;
            // otherwise a StatusCallbackProxy wraps the binder.
            val local = binder.queryLocalInterface(TwoKeyCipher.decode("", firstKey, (seed xor 0x5d3b).toShort()))
            return if (local is IStatusCallback) local else StatusCallbackProxy(binder)
        }
    }
}
