/*
 * notifyChanged posts a TaskRunnable wrapping itself to the host manager's pendingRequests;
 * firstLongOrNull returns a LongArray's first element or null.
 */
package app.core

class HandlerPoster2(val host: ConnectionManager4) : SdkDispatcher {

    override fun notifyChanged() {
        host.manager.pendingRequests.post(TaskRunnable(this))
    }

    companion object {
        @JvmStatic
        fun firstLongOrNull(longs: LongArray): Long? = if (longs.isEmpty()) null else longs[0]
    }

}
