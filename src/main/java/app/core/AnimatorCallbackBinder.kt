/*
 * Wraps a stream source so that a collect request reaches it through a ForwardingCollector, and
 * attaches animator listeners through a companion helper; each entry point reduces its flag
 * against a key-derived divisor and returns null for values it does not match.
 */
package app.core

import android.animation.Animator

@KeepMarker4
class AnimatorCallbackBinder(
    @JvmField val source: StreamSource,
    @JvmField val dispatcher: BinaryOp<Any?, Any?, Any?>
) : StreamSource {

    private fun launchCollect(flags: Int, vararg args: Any?): Any? {
        when (flags % (0x4f9f5f50 xor KeyState.key())) {
            615 -> {
                val collector = args[0] as ValueCollector<*>
                val continuation = args[1] as Dispatchable124<*>

                // A fresh store is made for each collection and marked Sentinel.NONE before the
                // forwarding collector can see it.
                val delayedEmitter = ActionStore<Any?>()

                delayedEmitter.delayedInvoker = Sentinel.NONE

                return source.dispatch(338271, ForwardingCollector(collector, delayedEmitter, this), continuation)
            }
        }
        return null
    }

    override fun dispatch(flags: Int, vararg args: Any?): Any? =
        launchCollect(flags, *args)

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun addListener(flags: Int, vararg args: Any?): Any? {
            when (flags % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val animator = args[0] as Animator
                    val listener = args[1] as Dispatchable16<Animator, Done>

                    // The wrapper itself is returned, since it is the instance the animator now
                    // holds.
                    val callbacks = AnimatorCallbacks(listener)
                    animator.addListener(callbacks)
                    return callbacks
                }
            }
            return null
        }
    }

}
