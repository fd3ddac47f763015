/*
 * Wraps an Invoker13 in a Runnable and schedules it on an Android Handler, either at an uptime in
 * milliseconds or after a delay. Both public helpers pass a fixed code to postRunnable, whose
 * keyed remainder picks the branch. The created Runnable is returned to the caller. A set bit 2 in
 * the integer argument drops the token object.
 */
package app.core

import android.os.Handler

class HandlerPosts {
    companion object {
        @JvmStatic
        fun createPostAtTime(handler: Handler, l: Long, o: Any?, pki: Invoker13<*>, i: Int, o1: Any?): Runnable {
            // The trailing o1 argument is forwarded, but neither branch reads it.
            return postRunnable(99764, handler, l, o, pki, i, o1) as Runnable
        }

        @JvmStatic
        fun postRunnable(i: Int, vararg objArr: Any?): Any? {
            val runnable: Runnable
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                1 -> {
                    val handler = objArr[0] as Handler
                    val longValue = objArr[1] as Long
                    val o = objArr[2]
                    val pki = objArr[3] as Invoker13<*>
                    val intValue = objArr[4] as Int
                    // Bit 2 of the mask means the token was left at its default.
                    val o2 = if ((intValue and 2) != 0) null else o
                    runnable = PkiRunnable(pki)
                    // Posting with a token lets the Handler later remove posts by that token.
                    handler.postAtTime(runnable, o2, longValue)
                }
                2 -> {
                    val handler = objArr[0] as Handler
                    val longValue = objArr[1] as Long
                    var o = objArr[2]
                    val pki = objArr[3] as Invoker13<*>
                    val intValue = objArr[4] as Int
                    if ((intValue and 2) != 0) {
                        o = null
                    }
                    runnable = DelayedPkiRunnable(pki)
                    // Without a token, a plain postDelayed is used. With one, TokenPoster performs
                    // the post and its Boolean result is discarded.
                    if (o == null) {
                        handler.postDelayed(runnable, longValue)
                    } else {
                        TokenPoster.post(126623, handler, runnable, o, longValue) as Boolean
                    }
                }
                else -> return null
            }
            return runnable
        }

        @JvmStatic
        fun createPostDelayed(handler: Handler, l: Long, o: Any?, pki: Invoker13<*>, i: Int, o1: Any?): Runnable {
            return postRunnable(364516, handler, l, o, pki, i, o1) as Runnable
        }
    }
}
