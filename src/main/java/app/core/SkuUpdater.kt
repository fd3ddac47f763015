/*
 * Forwards the first SKU detail of a query result to a listener held in the context. dispatch
 * routes to notifyPurchase, whose remainder 963 reads one string from the detail's JSON and passes
 * it with context.argument to the listener. failWith always throws for remainder 2 and returns
 * null for others.
 */
package app.core

import com.android.billingclient.api.SkuDetails

import org.json.JSONObject

@Keep
class SkuUpdater(@JvmField val context: SkuQueryContext) : MethodDispatcher3 {

    private fun notifyPurchase(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor DispatchKey.value())) {
            963 -> {
                val result = args[0] as NamedCount
                val list = args[1] as List<*>?
                val details: SkuDetails? = if (list != null) ListUtils.firstOrNull(list) as SkuDetails? else null
                val productId: String?
                if (details != null) {
                    val json: JSONObject = details.k
                    val seed = CipherSalt.value()
                    // optString gives an empty string, not null, when the decoded key is absent
                    // from the JSON.
                    productId = json.optString(TextUnscrambler.decode("", ((3286.inv() and seed) or (seed.inv() and 0xcd6)).toShort()))
                } else {
                    productId = null
                }
                val holder = this.context
                holder.listener.dispatch(34423, productId, holder.argument)
                return null
            }
            else -> return null
        }
    }

    companion object {

        @JvmStatic
        fun failWith(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    val bridge = args[0] as FunctionBridge?
                    val continuation = args[1] as Dispatchable124<*>?
                    throw ResourceUseError(MessageDecoder.decode("", (DispatchKey.value() xor 0x3f2e).toShort()))
                }
                else -> null
            }
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return notifyPurchase(code, *args)
    }
}
