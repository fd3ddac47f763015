/*
 * Exposes font-related attribute ids from the app's R class as static fields and offers a keyed
 * create. After reducing the key by a divisor from KeyState.key(), create either wraps an
 * ItemSource and a predicate in an ItemSequence or reads a Byte from an array through ByteUtils
 * with argument 2. Any other key gives null.
 */
package app.core

import com.fendaria.clarity.mobile.R

@KeepMarker4
object FontAttrs4 {
    @JvmField val providerPackage = R.attr.fontProviderPackage
    @JvmField val fetchTimeout = R.attr.fontProviderFetchTimeout
    @JvmField val providerCerts = R.attr.fontProviderCerts
    @JvmField val fetchStrategy = R.attr.fontProviderFetchStrategy
    @JvmField val providerQuery = R.attr.fontProviderQuery
    @JvmField val ttcIndex = R.attr.ttcIndex
    @JvmField val fontStyle = R.attr.fontStyle
    @JvmField val providerAuthority = R.attr.fontProviderAuthority
    @JvmField val font = R.attr.font
    @JvmField val alpha = R.attr.alpha
    @JvmField val variationSettings = R.attr.fontVariationSettings
    @JvmField val fontWeight = R.attr.fontWeight

    @JvmStatic
    fun create(key: Int, vararg params: Any?): Any? = when (key % (0x4f9f5f50 xor KeyState.key())) {

        2 -> {
            val source = params[0] as ItemSource
            val predicate = params[1] as Dispatchable16<*, *>

            ItemSequence(source, predicate)
        }

        3 -> {
            val bytes = params[0] as ByteArray
            ByteUtils.call(111280, bytes, 2) as Byte
        }

        else -> null
    }
}
