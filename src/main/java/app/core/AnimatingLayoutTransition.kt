/*
 * Subclasses LayoutTransition so that the layout-changing flag comes from a keyed dispatcher
 * instead of the framework's own state. Every dispatcher reduces its code by the runtime key and
 * returns null for codes that match no case. The companion adds two unrelated helpers: one wraps a
 * listener around an animator, the other passes a short on only when it fits in a byte.
 */
package app.core

import android.animation.LayoutTransition

@KeepMarker4
class AnimatingLayoutTransition : LayoutTransition() {
    override fun isChangingLayout(): Boolean = alwaysChanging(272431) as Boolean

    companion object {
        @JvmStatic
        fun applyToShort(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor DispatchKey.value())) {
            2 -> {
                val animator = args[0] as Cancellable
                val listener = args[1] as Dispatcher127
                // The animator receives a CardViewWrapper that holds both the animator and the
                // listener.
                animator.dispatch(87913, CardViewWrapper(animator, listener)) as Dispatcher127
            }
            3 -> {
                val bitmap = args[0] as Dispatchable150<*>
                val value = args[1] as Short
                // Only values inside the byte range are passed on.
                val byteValue = if (value in Byte.MIN_VALUE..Byte.MAX_VALUE) value.toByte() else null
                // For an out-of-range short such as 300, the bitmap is never called and the result
                // is false.
                if (byteValue != null) bitmap.dispatch(155658, byteValue) as Boolean else false
            }
            else -> null
        }
    }

    private fun alwaysChanging(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor DispatchKey.value())) {
        4 -> true
        else -> null
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = alwaysChanging(code, *args)
}
