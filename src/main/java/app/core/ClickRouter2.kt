/*
 * Routes a click on one of the host's three dialog button views to that button's stored Message,
 * if one is set, and then always posts a follow-up message to the host handler. The companion's
 * groupByKey buckets array items under keys computed by a callback.
 */
package app.core

import android.os.Message
import android.view.View

@KeepMarker4
open class ClickRouter2(private val host: DialogController) : View.OnClickListener {

    private fun sendClickMessages(view: View) {
        var msg: Message? = null

        // Views are matched by identity (===), and Message.obtain copies the stored message, so
        // the host's own message survives for later clicks; at most one branch fires.
        if (view === host.positiveView && host.positiveMessage != null) {
            msg = Message.obtain(host.positiveMessage)
        } else if (view === host.negativeView && host.negativeMessage != null) {
            msg = Message.obtain(host.negativeMessage)
        } else if (view === host.neutralView && host.neutralMessage != null) {
            msg = Message.obtain(host.neutralMessage)
        }

        msg?.sendToTarget()

        // Sent on every click, even when no button matched or that button has no message: what=1
        // with host.arg as obj.
        host.handler.obtainMessage(1, host.arg).sendToTarget()
    }

    override fun onClick(view: View) {
        sendClickMessages(view)
    }

    companion object {
        /**
         * Groups items into a map keyed by computed keys, preserving insertion order.
         */
        fun <T> groupByKey(items: Array<T>, keyFn: Dispatchable16<T, Any>): Map<Any?, ArrayList<T>> {
            val result = mutableMapOf<Any?, ArrayList<T>>()
            for (item in items) {
                // The callback may return null, and null is used as an ordinary map key.
                val key = keyFn.dispatch(269888, item)
                val bucket = result.getOrPut(key) { arrayListOf() }
                bucket.add(item)
            }
            return result
        }
    }
}
