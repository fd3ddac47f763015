/*
 * Runs as a Callable that sends one request through the owner's service and reports the outcome
 * back through BillingServiceClient.dispatchStatic. If building or sending the request throws, it
 * dispatches a FetchError and stops. Otherwise it reads an int and a string from the returned
 * Bundle and dispatches a FetchResult. call returns null on both paths, so the outcome reaches the
 * owner only through dispatch. The companion adds two standalone collection helpers.
 */
package app.core

import android.os.Bundle
import java.util.concurrent.Callable

@KeepMarker4
class BundleFetchTask(
    val owner: BillingServiceClient,
    val params: BundleSource,
    val callback: Dispatchable27,
) : Callable<Any?> {

    override fun call(): Any? {
        val result: Bundle
        try {
            val currentServiceField = owner.service
            val pkgName = owner.appContext.packageName
            val requestKey = params.requestKey
            // The extras combine params with owner.accountName as it stands when call runs.
            val extras = BundleHelper.build(params, owner.accountName)
            result =
                currentServiceField.send(
                    9,
                    pkgName,
                    requestKey,
                    extras
                )
        } catch (e: Exception) {
            // Any exception from reading the service, building the extras or sending lands here.
            // The error wraps this task together with the exception, and no Bundle is read.
            BillingServiceClient.dispatchStatic(owner, FetchError(this, e))
            return null
        }
        // Decodes the key under which both values are read from the result bundle.
        val shiftA = IntMixer.mix(SeedSource.current(), 8806).toShort()
        val shiftB = IntBlender.blend(SeedSource.current(), 10279).toShort()
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            decoded[index] = codec.fromOffset(codec.toOffset(codePoint) - (shiftA + index) - shiftB)
            index++
        }
        val tag = String(decoded, 0, index)
        val responseCodeValue =
            BundleHelper.readInt(result, tag)
        val detailMessage =
            BundleHelper.readString(result, tag)
        BillingServiceClient.dispatchStatic(
            owner,
            FetchResult(this, responseCodeValue, detailMessage)
        )
        return null
    }

    companion object {
        fun ShortArray.anyMatch(
            pattern: Dispatchable16<Short, Boolean>,
        ): Boolean =
            any { pattern.invoke(ShortBoxer.of(it)) }

        fun <T, K, V> ItemSequence<T>.ofEntries(
            destination: MutableMap<K, V>,
            keyExtractor: Dispatchable16<T, K>,
            valueExtractor: Dispatchable16<T, V>,
        ): MutableMap<K, V> {
            // put replaces an existing value, so when two entries share a key the later one wins.
            // destination is filled in place and returned.
            for (entry in this) {
                destination.put(
                    keyExtractor.invoke(entry),
                    valueExtractor.invoke(entry)
                )
            }
            return destination
        }
    }
}
