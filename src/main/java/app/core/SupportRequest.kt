/*
 * Sends support requests through a SummaryLoader for one account. The default client is built from
 * the Service that ServiceFactory creates for Service::class.java, and the default provider comes
 * from Injector. Branch 1 sends text, and branch 2 sends a count and an optional label after
 * clearing any running summary job; both signal the callback with EmptyToken first and always
 * return null. The companion holds an indexed mapping routine and a locale-aware format routine.
 */
package app.core

import com.fendaria.clarity.mobile.services.models.ClarityAccount
import com.fendaria.clarity.mobile.summary.model.Service
import java.util.Arrays
import java.util.Locale

@KeepMarker4
class SupportRequest(
    private val account: ClarityAccount,
    @JvmField val client: SummaryLoader = SummaryLoader(
        ((ServiceLocator.lookup(188014) as ServiceRegistry).dispatch(295468) as ServiceFactory)
            .dispatch(360685, Service::class.java) as Service,
        account
    ),
    @JvmField val provider: RequestDispatcher = Injector.provide(207200) as RequestDispatcher
) {
    private fun sendRequest(i: Int, vararg args: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val text = args[0] as String
                val callback = args[1] as Dispatchable16<Any?, Any?>
                // The callback gets EmptyToken before the client call, so this signal reaches it
                // ahead of anything the wrapped handlers pass on.
                callback.dispatch(20483, EmptyToken.instance)
                client.dispatch(349169, text, SummaryResponseHandler(callback), ActionRouter(callback))
            }

            2 -> {
                val count = args[0] as Int
                val flag = args[1] as Boolean
                val callback = args[2] as Dispatchable16<Any?, Any?>
                val loader = client
                // Cancel any running summary job before starting a new one
                loader.summary?.cancel()
                // summary is cleared after cancel, so a later call finds no old job to cancel
                // unless the new request stores one.
                loader.summary = null
                callback.dispatch(266051, EmptyToken.instance)
                // A label is decoded only when flag is true; otherwise null goes to the loader.
                val label: String? = if (flag) {
                    val stamp = KeyCounter.value()
                    StringDecoder.decode(
                        "",
                        (((-24881).inv() and stamp) or (stamp.inv() and 0x6130.inv())).toShort(),
                        IntMix.apply(KeyCounter.value(), -18843).toShort()
                    )
                } else {
                    null
                }
                client.dispatch(11512, count, label, RequestCompletion(this, callback), ChannelMessageHandler(callback))
            }

            else -> return null
        }
        return null
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return this.sendRequest(i, *args)
    }

    companion object {
        @JvmStatic
        fun mapAndFormat(i: Int, vararg args: Any?): Any? {
            val result: Any?
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                5 -> {
                    val values = args[0] as IntArray
                    @Suppress("UNCHECKED_CAST")
                    val collection = args[1] as MutableCollection<Any?>
                    result = collection
                    val mapper = args[2] as PairFunction
                    val length = values.size
                    var index = 0
                    var pos = 0
                    while (pos < length) {
                        val value = values[pos]
                        val current = index
                        // (index and 1) + (index or 1) equals index + 1; for index 2 that is 0 + 3
                        // = 3, so the mapper gets positions 0, 1, 2 and so on.
                        index = (index and 1) + (index or 1)
                        collection.add(mapper.invoke(current, IntBox.box(value)))
                        pos = IntAdd.apply(pos, 1)
                    }
                }

                6 -> {
                    val format = args[0] as String
                    val locale = args[1] as Locale?
                    @Suppress("UNCHECKED_CAST")
                    val formatArgs = args[2] as Array<Any?>
                    // The argument array is copied before spreading, and a null locale means
                    // String.format applies no localization.
                    result = String.format(locale, format, *Arrays.copyOf(formatArgs, formatArgs.size))
                }

                else -> return null
            }
            return result
        }
    }
}
