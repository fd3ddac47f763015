/*
 * Tracks a view being attached to or detached from a window and sends both events into one
 * dispatch method, whose operation code is first reduced modulo a mask built from KeyState. One
 * branch fetches a shared RetryScheduler from IdCache and reads the host's token. Under the
 * scheduler's lock, it checks that token against two scheduler queries. If either query reports
 * it, an AttachRevealTask wrapping this listener is posted to the RevealTarget handler. The
 * companion adds a right-to-left fold over a char array.
 */
package app.core

import android.view.View

open class AttachListener(@JvmField val host: RevealTarget) : ViewAttachListener {
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.current())) {
            2882 -> {
                val view = os[0] as View?
            }
            2883 -> {
                val view = os[0] as View?
                val target = host
                val scheduler = IdCache.dispatchStatic(191852) as RetryScheduler
                val token = target.token
                // Only reveal when the scheduler still tracks the token.
                val tracked = synchronized(scheduler.lock) {
                    RetryScheduler.dispatchAction(349174, scheduler, token) as Boolean ||
                        RetryScheduler.dispatchAction(99767, scheduler, token) as Boolean
                }
                if (tracked) {
                    // Posting to the handler runs the reveal later on that handler's thread, after
                    // the lock has been released, not inside the attach callback.
                    RevealTarget.HANDLER.post(AttachRevealTask(this))
                }
            }
            else -> return null
        }
        return null
    }

    override fun onViewAttachedToWindow(view: View) {
        dispatch(106481, view)
    }

    override fun onViewDetachedFromWindow(view: View) {
        dispatch(352050, view)
    }

    companion object {
        // Folds a char array from its last element to its first.
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            if (i % (0x4f9f5f50 xor KeyState.current()) != 2) {
                return null
            }
            val cs = os[0] as CharArray
            var o = os[1]
            val op = os[2] as BinaryOp<Any?, Any?, Any?>
            // The walk starts at the index ArrayTools returns and counts down to 0, and op
            // receives (char, accumulator). If index 1 is returned for ['a', 'b'], the result is
            // op('a', op('b', o)).
            var intValue = ArrayTools.dispatchStatic(107447, cs) as Int
            while (intValue >= 0) {
                o = op.invoke(cs[intValue], o)
                intValue--
            }
            return o
        }
    }
}
