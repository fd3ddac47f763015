/*
 * A Runnable that, when run, fetches a provider from the session's services and hands it the
 * request title together with the extras; its companion also wraps context elements and converts
 * value pairs.
 */
package app.core

import android.os.Bundle
import android.util.Pair

class BundleTask3(
    @JvmField val session: SessionHolder,
    @JvmField val request: RecordInfo,
    @JvmField val extras: Bundle
) : Runnable {
    override fun run() {
        dispatchBundle()
    }

    private fun dispatchBundle() {
        val dispatcherService = session.services.call(214886) as ProviderC
        dispatcherService.call(268618, request.title, extras) as Boolean
    }

    companion object {
        // Adds a new task handle to the context when it has none
        @JvmStatic
        fun Dispatchable134.dispatch(): ContextWrapper2 {
            // The lookup result decides the branch: null means a freshly made element is combined
            // into the receiver, anything else returns the receiver unchanged inside the wrapper.
            val context = if (call(66422, Dispatchable14.key) == null) {
                call(31197, ScopeCancelKt.dispatchCancel(99763, null, 1, null)) as Dispatchable134
            } else {
                this
            }
            return ContextWrapper2(context)
        }

        @JvmStatic
        fun ValuePair.convert(): Pair<Any?, Any?> = Pair(first, second)
    }
}
