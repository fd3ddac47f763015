/*
 * Moves a child view along Y in response to nested scroll events, sliding it to its measured
 * height or back to zero. A single handle method takes a reduced key and either runs one of its
 * own branches or passes the reduced key on to the parent behavior. The layout branch records the
 * child's height, and the scroll branch reads the scroll delta and the current state to choose one
 * of two dispatch keys. The hide and show branches cancel any running animation, update state
 * first, and then start a new ViewPropertyAnimator that is kept in animator. A companion helper
 * copies a collection into an array.
 */
package app.core

import android.animation.TimeInterpolator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewPropertyAnimator
import java.util.Arrays

/**
 * Slides the view out on downward nested scrolls and back in on upward ones.
 */
@KeepClassMember
open class HideShowBehavior<V : View> : ViewBehavior2<V> {
    /**
     * Holds the last started animation so the next hide or show can cancel it before starting its
     * own.
     */
    @JvmField
    var animator: ViewPropertyAnimator? = null
    /**
     * Filled from the child's measuredHeight in the layout branch and used as the hidden
     * translation, so it stays 0 until that branch has run.
     */
    @JvmField
    var height = 0
    /**
     * Starts as STATE_SHOWN, so at first only a positive dy passes the scroll branch's state
     * check.
     */
    @JvmField
    var state = STATE_SHOWN

    constructor() : super()
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    @Suppress("UNCHECKED_CAST")
    private fun handle(key: Int, vararg args: Any?): Any? {
        var result: Boolean? = null
        // Keys this class does not match go to super.dispatch with the reduced value, not the
        // original key.
        when (val reduced = key % (0x4f9f5f50 xor KeySeed.value())) {
            1 -> {
                val child = args[0] as View
                val current = animator
                if (current != null) {
                    // Cancelling before clearAnimation lets the new animation start from the
                    // current translation instead of racing the old one.
                    current.cancel()
                    child.clearAnimation()
                }
                // State is set before the animation starts, so scroll events arriving during the
                // animation already see the new state.
                state = STATE_HIDDEN
                animateTranslation(
                    child as V,
                    height,
                    HIDE_DURATION_MS.toLong(),
                    AnimationInterpolators.fastOutSlowInInterpolator
                )
            }
            2 -> {
                val child = args[0] as View
                val current = animator
                if (current != null) {
                    current.cancel()
                    child.clearAnimation()
                }
                state = STATE_SHOWN
                // Showing takes 225 ms against 175 ms for hiding and uses an overshooting
                // interpolator, so the view can pass zero briefly before settling.
                animateTranslation(child as V, 0, SHOW_DURATION_MS.toLong(), AnimationInterpolators.anticipateOvershootInterpolator)
            }
            5 -> {
                val child = args[0] as View
                val targetTranslationY = args[1] as Int
                val duration = args[2] as Long
                val interpolator = args[3] as TimeInterpolator
                // animate() starts on its own on a later frame; the listener gets this behavior so
                // it can act on this instance.
                animator = child.animate().translationY(targetTranslationY.toFloat())
                    .setInterpolator(interpolator)
                    .setDuration(duration)
                    .setListener(HideShowAnimatorListener(this))
            }
            18 -> {
                val parent = args[0] as ListenerHolder
                val child = args[1] as View
                val layoutDirection = args[2] as Int
                height = child.measuredHeight
                // The height is stored before the parent runs its layout, and the parent's result
                // must be a non-null Boolean or the cast throws.
                result = super.dispatch(214890, parent, child, layoutDirection) as Boolean
            }
            22 -> {
                val child = args[1] as View
                val dy = args[4] as Int
                // args[4] is the vertical delta: with state SHOWN and dy = 12 the first key is
                // dispatched, while dy = 0 matches neither condition.
                if (state != STATE_HIDDEN && dy > 0) {
                    dispatch(314635, child)
                } else if (state != STATE_SHOWN && dy < 0) {
                    dispatch(218711, child)
                }
            }
            27 -> {
                // Only vertical nested scrolls are followed.
                result = (args[4] as Int) == 2
            }
            else -> return super.dispatch(reduced, *args)
        }
        // Null for the hide, show, animate and scroll branches; only the layout and scroll-start
        // branches set a Boolean.
        return result
    }

    /**
     * Routing the override through handle means calls from the parent class reach this table
     * first.
     */
    override fun dispatch(key: Int, vararg args: Any?): Any? = handle(key, *args)

    companion object {
        private const val STATE_SHOWN = 2
        private const val STATE_HIDDEN = 1
        protected const val SHOW_DURATION_MS = 225
        protected const val HIDE_DURATION_MS = 175

        /**
         * Copies a collection into an array, growing the buffer if the collection yields more elements than its size.
         */
        @JvmStatic
        fun staticDispatch(key: Int, vararg args: Any?): Any? {
            when (key % (0x4f9f5f50 xor KeySeed.value())) {
                6 -> {
                    val collection = args[0] as Collection<*>
                    val size = collection.size
                    var array: Array<Any?>
                    if (size != 0) {
                        val iterator = collection.iterator()
                        if (iterator.hasNext()) {
                            array = arrayOfNulls(size)
                            var index = 0
                            while (true) {
                                val next = index + 1
                                array[index] = iterator.next()
                                if (next >= array.size) {
                                    if (!iterator.hasNext()) {
                                        return array
                                    }
                                    // Grows by about half: next = 4 gives (13) ushr 1 = 6; ushr
                                    // reads an overflowed product as unsigned, and if the result
                                    // is still not above next it is clamped to 2147483645, or
                                    // OutOfMemoryError is thrown when next is already that large.
                                    var newSize = (next * 3 + 1) ushr 1
                                    if (newSize <= next) {
                                        if (next >= 2147483645) {
                                            throw OutOfMemoryError()
                                        }
                                        newSize = 2147483645
                                    }
                                    array = Arrays.copyOf(array, newSize)
                                } else if (!iterator.hasNext()) {
                                    // The collection gave fewer elements than its size: with size
                                    // 3 and two elements, the array is cut to length 2.
                                    array = Arrays.copyOf(array, next)
                                    return array
                                }
                                index = next
                            }
                        }
                    }
                    // Reached when size is 0 or the iterator is empty from the start, so both
                    // cases share ArrayConstants.EMPTY.
                    array = ArrayConstants.EMPTY
                    return array
                }
                else -> return null
            }
        }
    }

    /**
     * 在需要时添加动画以缩进/退出子布局。
     */
    @KeepClassMember
    private fun animateTranslation(child: V, targetTranslationY: Int, duration: Long, interpolator: TimeInterpolator) {
        // Arguments are packed in the order the branch for reduced key 5 unpacks them: child,
        // target, duration, interpolator.
        handle(5, child, targetTranslationY, duration, interpolator)
    }
}
