/*
 * Waits for an animation to end and then passes its view, with a null second argument, to
 * ViewReflect. onAnimationEnd routes through dispatch, which acts only on its one matching reduced
 * code.
 */
package app.core

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

@Keep2
open class ViewAnimatorListener(
    @JvmField val callback: Attachable,
    @JvmField val view: View
) : AnimatorListenerAdapter() {

    companion object {
        @JvmStatic
        fun createWrapper(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val iInterface = os[0] as RemoteInterface?
                    val target = os[1] as BindingTarget
                    val intValue = os[2] as Int
                    return RequestTask.dispatchParcel(88254, iInterface, target, intValue) as Marker28?
                }
                else -> {
                    return null
                }
            }
        }
    }

    private fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            2704 -> {
                val animator = os[0] as Animator?
                ViewReflect.dispatchStatic(161266, this.view, null)
                null
            }
            else -> {
                null
            }
        }
    }

    open fun execute(i: Int, vararg os: Any?): Any? {
        return dispatch(i, *os)
    }

    override fun onAnimationEnd(animation: Animator) {
        dispatch(113977, animation)
    }
}
