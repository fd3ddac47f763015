/*
 * Animator listener that, when an animation ends, passes the stored target view to the presenter's
 * dispatch; its companion also reads a pixel dimension from a TypedArray. Both go through code
 * dispatchers whose branch is picked by a key-derived remainder.
 */
package app.core

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.res.TypedArray
import android.view.View

@Keep2
open class FadeOutListener(
    @JvmField val source: AnimationSource,
    @JvmField val presenter: Invocable10,
    @JvmField val target: View
) : AnimatorListenerAdapter() {
    companion object {
        @JvmStatic
        fun readDimensionPixelSize(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor KeySource.key())) {
                2 -> {
                    val array = args[0] as TypedArray
                    val index = args[1] as Int
                    // Calls NotificationDimens2.checkHasValue on the index first, then reads with
                    // a default of 0, which getDimensionPixelSize returns when the attribute is
                    // not set.
                    NotificationDimens2.checkHasValue(11513, array, index)
                    array.getDimensionPixelSize(index, 0)
                }
                else -> null
            }
        }
    }

    private fun handleEvent(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor KeySource.key())) {
            2704 -> {
                args[0] as Animator?
                presenter.dispatch(258354, target)
                null
            }
            else -> null
        }
    }

    open fun dispatch(code: Int, vararg args: Any?): Any? {
        return handleEvent(code, *args)
    }

    override fun onAnimationEnd(animation: Animator) {
        handleEvent(328849, animation)
    }
}
