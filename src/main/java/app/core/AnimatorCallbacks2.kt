/*
 * Adapts Animator.AnimatorListener events to the four Dispatchable16 callbacks given at
 * construction. Each listener method passes its own fixed key and the animator to
 * dispatchAnimation. That method picks a branch from the key's remainder against a value derived
 * from KeyState.key(), and the branch forwards the animator to one callback.
 */
package app.core

import android.animation.Animator

@Keep2
class AnimatorCallbacks2(
    @JvmField val onCancel: Dispatchable16<Any?, Any?>,
    @JvmField val onStart: Dispatchable16<Any?, Any?>,
    @JvmField val onEnd: Dispatchable16<Any?, Any?>,
    @JvmField val onRepeat: Dispatchable16<Any?, Any?>,
) : Animator.AnimatorListener {
    override fun onAnimationStart(@Keep2 animator: Animator) {
        dispatchAnimation(263627, animator)
    }

    override fun onAnimationEnd(@Keep2 animator: Animator) {
        dispatchAnimation(244435, animator)
    }

    override fun onAnimationCancel(@Keep2 animator: Animator) {
        dispatchAnimation(79443, animator)
    }

    override fun onAnimationRepeat(@Keep2 animator: Animator) {
        dispatchAnimation(75611, animator)
    }

    /**
     * A remainder that matches no branch calls no callback. Every branch also returns null, so
     * callers never receive a result from here.
     */
    private fun dispatchAnimation(key: Int, vararg args: Any?): Any? {
        when (key % (0x4f9f5f50 xor KeyState.key())) {
            2703 -> {
                val animator = args[0] as Animator
                onEnd.dispatch(16646, animator)
            }

            2704 -> {
                val animator = args[0] as Animator
                onStart.dispatch(116408, animator)
            }

            2708 -> {
                val animator = args[0] as Animator
                onCancel.dispatch(273725, animator)
            }

            2711 -> {
                val animator = args[0] as Animator
                onRepeat.dispatch(127919, animator)
            }
            else -> return null
        }
        return null
    }

    /**
     * This is the public entry into the same private switch, so outside code can trigger a
     * callback by supplying its own key.
     */
    fun dispatch(key: Int, vararg args: Any?): Any? {
        return dispatchAnimation(key, *args)
    }
}
