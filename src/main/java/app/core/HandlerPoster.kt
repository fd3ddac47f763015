/*
 * Posts messages carrying the target to RevealTarget.mainHandler, so their handling runs on that
 * handler's thread. The companion offers a byte-range copy for selector remainder 2. Every
 * dispatch returns null.
 */
package app.core

import android.os.Handler

/** A [AnnotatedDispatcher2] implementation based on the Android [Handler] class. */
@KeepMarker4
open class HandlerPoster(@JvmField val target: RevealTarget) : AnnotatedDispatcher2 {
    companion object {
        @JvmStatic fun copyRange(i: Int, vararg p: Any?): Any? {
            when (i % (0x4f9f5f50 xor SwitchKey.current())) {
                2 -> {
                    val src = p[0] as ByteArray; val range = p[1] as IntRange3
                    // The range end is inclusive, the copy end exclusive.
                    return if (range.isEmpty()) ByteArray(0)
                    else ArrayOps3.sliceRange(src, range.dispatch(306965) as Int, (range.dispatch(34537) as Int) + 1)
                }
            }
            return null
        }
    }

    private fun postMessage(i: Int, vararg p: Any?): Any? {
        when (i % (0x4f9f5f50 xor SwitchKey.current())) {
            661 -> {
                val rev = p[0] as Int
                val handler: Handler = RevealTarget.mainHandler
                // Message what=1, with rev as arg1, 0 as arg2, and the target as obj.
                handler.sendMessage(handler.obtainMessage(1, rev, 0, target))
            }
            1045 -> {
                val handler: Handler = RevealTarget.mainHandler
                // Message what=0 with the target as obj and no int arguments.
                handler.sendMessage(handler.obtainMessage(0, target))
            }
            else -> return null
        }
        return null
    }

    override fun dispatch(i: Int, vararg p: Any?): Any? = postMessage(i, *p)
}
