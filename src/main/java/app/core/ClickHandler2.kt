/*
 * Turns a click into an action on the presenter. onClick passes a fixed code to handle, which
 * picks a case by the remainder of that code modulo a value built from KeyState.key(). The
 * matching case asks SharingCodeCard for an ActionSink and dispatches to it. The companion call
 * builds a text tag from the process id, the wake lock's identity hash and an optional tag.
 */
package app.core

import android.os.PowerManager
import android.text.TextUtils
import android.view.View

@KeepMarker4
class ClickHandler2(@JvmField val presenter: SharingCodeCard?) : View.OnClickListener {
    override fun onClick(view: View) {
        handle(6568, view)
    }

    private fun handle(code: Int, vararg args: Any?): Any? {
        // Only the remainder selects a branch, so any code whose remainder matches no case returns
        // null and does nothing.
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            2731 -> {
                val view = args[0] as View?
                (SharingCodeCard.call(103607, presenter) as ActionSink).dispatch(46051, 6)
                return null
            }
            else -> return null
        }
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return handle(code, *args)
    }

    companion object {
        @JvmStatic
        fun call(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    // Builds a wake lock tag from the process id, the lock's identity and the given tag
                    val lock = args[0] as PowerManager.WakeLock?
                    val tag = args[1] as String?
                    val pidPart = LongMix.combine(android.os.Process.myPid().toLong() shl 32,
                            System.identityHashCode(lock)).toString()
                    // A null or empty tag turns into an empty part, so the result is then only the
                    // number built from the process id and the lock's identity hash.
                    val tagPart = if (TextUtils.isEmpty(tag)) "" else tag.toString()
                    return if (tagPart.length != 0) pidPart + tagPart else pidPart
                }
                else -> return null
            }
        }
    }
}
