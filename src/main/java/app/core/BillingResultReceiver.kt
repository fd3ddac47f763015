/*
 * Receives a result code and bundle through the ResultReceiver callback and hands the purchases in
 * the bundle to the config returned by the connection helper of BillingManager. onReceiveResult
 * and the public dispatch both route into handle, which reduces the selector modulo a key-derived
 * value. Case 3 first rebuilds a tag by shifting each code point of a literal. Without a config it
 * then reports through PurchaseBundles. Otherwise it fills a StateSnapshot with the result code
 * and the bundle string stored under the tag, and passes it to the config with the purchase list.
 */
package app.core

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import com.android.billingclient.api.Purchase

class BillingResultReceiver constructor(@JvmField val callback: BillingManager, handler: Handler?) :
    ResultReceiver(handler) {

    private fun handle(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor Constants3.key())) {
            3 -> {
                val resultCode = os[0] as Int
                val bundle = os[1] as Bundle?
                val config = callback.connectionHelper.dispatch(295450) as ServiceConfig?
                // Decodes the key used to read the bundle
                val key = KeyMath.mix(Constants3.key(), 18124).toShort()
                val codes = IntArray("".length)
                val reader = CodePointIterator("")
                var count = 0
                // Each code point is lowered by twice the key plus its position, using the
                // CharTransform chosen for that character. For example, at position 2 it drops by
                // 2·key + 2. count then grows by exactly one, since (c and 1) + (c or 1) equals c
                // + 1.
                while (reader.hasNext()) {
                    val code = reader.next()
                    val transform = CharTransform.forChar(code)
                    codes[count] = transform.fromValue(transform.toValue(code) - Arith.add(key + key, count))
                    count = (count and 1) + (count or 1)
                }
                val tag = String(codes, 0, count)
                // With no config there is no receiver for the purchases, so a second decoded
                // string goes to PurchaseBundles together with the tag.
                if (config == null) {
                    val seed = KeySource.value()
                    // This expression equals seed xor 31483, truncated to a short.
                    val key2 = ((31483.inv() and seed) or (seed.inv() and 0x7afb)).toShort()
                    val codes2 = IntArray("".length)
                    val reader2 = CodePointIterator("")
                    var count2 = 0
                    while (reader2.hasNext()) {
                        val code = reader2.next()
                        val transform = CharTransform.forChar(code)
                        // Unlike the first loop, this shift is key2 plus the position, with the
                        // key not doubled.
                        codes2[count2] = transform.fromValue(transform.toValue(code) - Numbers.add(key2.toInt(), count2))
                        count2++
                    }
                    PurchaseBundles.dispatch(230231, tag, String(codes2, 0, count2))
                } else {
                    val purchases: List<Purchase> = PurchaseBundles.getPurchases(bundle)
                    val snapshot = PatternSummaryMapper.newHolder(207200) as StateSnapshot
                    // The snapshot carries the raw result code unchanged; the config receives the
                    // NamedCount the snapshot produces, not the snapshot itself.
                    snapshot.version = resultCode
                    snapshot.label = PurchaseBundles.readString(bundle, tag)
                    config.dispatch(131291, snapshot.dispatch(76741) as NamedCount, purchases)
                }
            }
        }
        return null
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        handle(19188, resultCode, resultData)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor Constants3.key())) {
                2 -> {
                    val source = os[0] as LongArray
                    val newLength = os[1] as Int
                    // copyOf pads with zeros when newLength is larger, truncates when it is
                    // smaller and throws on a negative length.
                    return source.copyOf(newLength)
                }
            }
            return null
        }
    }
}
