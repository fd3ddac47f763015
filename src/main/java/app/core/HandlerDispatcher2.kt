/*
 * Runs Runnable blocks on an Android Handler, as either a plain dispatcher that always posts or an
 * immediate variant that runs inline when already on the handler's looper. The two variants share
 * one handler and name, and each plain instance builds its immediate partner once, at
 * construction. Numeric call codes are reduced and routed by dispatch to the members. Delayed work
 * goes through postDelayed with a capped delay, and resumeAfterDelay also hands its context a
 * RemoveCallbackAction tied to the posted callback.
 */
package app.core

import android.os.Handler
import android.os.Looper

@KeepMarker4
class HandlerDispatcher2 private constructor(
    @JvmField val handler: Handler,
    @JvmField val name: String?,
    @JvmField val isImmediate: Boolean
) : DelayedTask2(null), Dispatcher129 {
    constructor(@KeepMarker4 handler: Handler, @KeepMarker4 name: String? = null) : this(handler, name, false)

    /**
     * Points at this instance when isImmediate is true, so the immediate field below reuses it
     * instead of building another dispatcher. Otherwise it stays null until that field fills it.
     */
    @Volatile
    private var _immediate: HandlerDispatcher2? = if (isImmediate) this else null

    @field:KeepMarker4
    @JvmField
    val immediate: HandlerDispatcher2 = _immediate ?: HandlerDispatcher2(handler, name, true).also { _immediate = it }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        // Routes numeric call codes to the matching member
        val route = code % (0x4f9f5f50 xor DispatchSeed.value())
        return when (route) {
            1 -> {
                dispatch(args[0] as Dispatchable134, args[1] as Runnable)
                null
            }
            3 -> isDispatchNeeded(args[0] as Dispatchable134)
            // Codes 5 and 6 both yield the immediate partner, which is this instance when it is
            // already immediate.
            5, 6 -> immediate
            905 -> {
                resumeAfterDelay(args[0] as Long, args[1] as Cancellable4<*>)
                null
            }
            1749 -> equals(args[0])
            2175 -> hashCode()
            2350 -> invoke(args[0] as Long, args[1] as Runnable)
            3460 -> toString()
            else -> super.dispatch(route, *args)
        }
    }

    override fun dispatch(@KeepMarker4 category: Dispatchable134, @KeepMarker4 block: Runnable) {
        // The category is ignored, and the block is always queued and never run inline here.
        handler.post(block)
    }

    private fun resumeAfterDelay(timeMillis: Long, context: Cancellable4<*>) {
        val callback = ResumeTask(this, context)
        // The delay is capped at 2^62 − 1 ms, so a delay such as Long.MAX_VALUE is lowered before
        // the handler adds it to the current uptime.
        handler.postDelayed(callback, timeMillis.coerceAtMost(4611686018427387903L))
        // The context receives a RemoveCallbackAction built from this dispatcher and the same
        // callback object that was just posted.
        context.dispatch(182921, RemoveCallbackAction(this, callback))
    }

    private fun invoke(timeMillis: Long, block: Runnable): CancelableTask3 {
        handler.postDelayed(block, timeMillis.coerceAtMost(4611686018427387903L))
        // The returned task holds this dispatcher and the exact block posted, so it refers to that
        // specific posting.
        return CancelableTask3(this, block)
    }

    private fun isDispatchNeeded(category: Dispatchable134): Boolean {
        // Always post when not immediate
        if (!isImmediate) {
            return true
        }

        // If immediate, post only when not already on the handler's looper.
        return Looper.myLooper() != handler.looper
    }

    /**
     * Equality depends only on handler identity, so a dispatcher equals its immediate partner
     * whatever name or isImmediate say. The hashCode below follows the same rule.
     */
    override fun equals(@KeepMarker4 other: Any?): Boolean = other is HandlerDispatcher2 && other.handler === handler
    override fun hashCode(): Int = System.identityHashCode(handler)

    @KeepMarker4
    override fun toString(): String {
        // With no name, the text is the handler's own string, with no suffix for immediacy.
        val string = name ?: return handler.toString()
        // Immediate dispatchers append a decoded suffix to their name
        return if (!isImmediate) string else string + StringDecoder.decode("",
                (KeySeed.value() xor -12598).toShort(), KeyMixer.mix(KeySeed.value(), -27052).toShort())
    }

}
