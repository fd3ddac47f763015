/*
 * Handles a SealedBase event for a ManageConsentCard host and returns Defaults.instance, or null
 * in one case. A ListGrouper logs its event and makes the host dispatch a follow-up call. A Label
 * logs its event and, when the activity's application is a MainApplication, passes the account
 * token to the app graph in a Ticket, then makes a final call on the application. The companion
 * route offers one helper for text and one for bytes.
 */
package app.core

import android.app.Activity
import android.app.Application

import com.fendaria.clarity.mobile.services.models.ClarityAccount

import java.util.SortedSet
import java.util.TreeSet

class UamTokenHandler(@JvmField val host: ManageConsentCard) : LambdaBase<Defaults>(1), Dispatchable16<SealedBase, Defaults> {

    private fun handle(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor DispatchKey.value())
        when (i1) {
            1298 -> {
                val ct = os[0] as SealedBase
                var mt: Defaults? = null
                if (ct is ListGrouper) {
                    host.eventTracker.dispatch(199976, AnalyticsEvent.listGrouperEvent)
                    host.dispatch(23028)
                } else {
                    // Any other subtype throws ParcelException.
                    if (ct !is Label) {
                        throw ParcelException()
                    }
                    val fragmentActivity: Activity? = host.card.getFragmentActivity()
                    val application: Application? = fragmentActivity?.application
                    // This is null when there is no activity or when the application is of another
                    // type.
                    val mainApplication = application as? MainApplication
                    // The label event is sent before the application is checked, so it is logged
                    // even when the method then returns null.
                    host.eventTracker.dispatch(361130, AnalyticsEvent.labelEvent)
                    if (mainApplication != null) {
                        val store = mainApplication.dispatch(237900) as AppGraph?
                        if (store != null) {
                            val uamToken = ((mainApplication.dispatch(6) as AppGraph)
                                .dispatch(85288) as ClarityAccount).uamToken
                            // A missing token is sent as an empty string, together with 0.
                            store.dispatch(249381, Ticket(uamToken ?: "", 0))
                        }
                    }
                    // Without a MainApplication the result is null instead of Defaults.instance.
                    if (mainApplication == null) {
                        return mt
                    }
                    mainApplication.dispatch(26873)
                }
                mt = Defaults.instance
                return mt
            }
            else -> return super.dispatch(i1, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    companion object {
        // Routes a call by its code to the matching operation
        @JvmStatic
        fun route(i: Int, vararg os: Any?): Any? {
            val o: Any?
            when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    val sequence = os[0] as CharSequence
                    // The characters are handed to CollectionSupport.route with a new TreeSet, and
                    // the result is cast to SortedSet.
                    o = CollectionSupport.route(326148, sequence, TreeSet<Any>()) as SortedSet<*>
                }
                3 -> {
                    val bs = os[0] as ByteArray
                    val spec = os[1] as ConversionSpec
                    // The bytes are transformed with the spec, then passed through
                    // ByteChecks.requireBytes before being returned.
                    o = ByteChecks.requireBytes(364518, ByteTransform.route(337658, bs, spec) as ByteArray) as ByteArray
                }
                else -> return null
            }
            return o
        }
    }
}
