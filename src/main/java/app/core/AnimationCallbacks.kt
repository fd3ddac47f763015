/*
 * Adapts Animator.AnimatorListener events to numbered dispatch: each listener method passes its
 * animator to handle with a fixed id, and handle picks a case by that id's remainder modulo a
 * value mixed from KeyState.key(). Only one case acts, handing the animator to callback's
 * dispatch; the others only cast it.
 */
package app.core

import android.animation.Animator

@Keep
class AnimationCallbacks(@JvmField val callback: Dispatchable16<*, *>?) : Animator.AnimatorListener {

    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor KeyState.key())) {
            2703 -> args[0] as Animator
            2704 -> args[0] as Animator
            2708 -> args[0] as Animator
            2711 -> {
                val animator = args[0] as Animator
                // callback!! throws NullPointerException here if the constructor received null.
                callback!!.dispatch(361976, animator)
            }
            else -> return null
        }
        return null
    }

    fun call(id: Int, vararg args: Any?): Any? = handle(id, *args)

    override fun onAnimationCancel(@Keep animator: Animator) {
        handle(255945, animator)
    }

    override fun onAnimationEnd(@Keep animator: Animator) {
        handle(163858, animator)
    }

    override fun onAnimationRepeat(@Keep animator: Animator) {
        handle(94796, animator)
    }

    override fun onAnimationStart(@Keep animator: Animator) {
        handle(271301, animator)
    }

    companion object {
        @JvmStatic
        fun callStatic(id: Int, vararg args: Any?): Any? = when (id % (0x4f9f5f50 xor KeyState.key())) {
            // True only for a Byte below -32, so -33 gives true and -32 false; a non-Byte first
            // argument fails the cast.
            2 -> (args[0] as Byte) < -32
            else -> null
        }
    }
}
