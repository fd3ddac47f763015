/*
 * Exposes Android font and alpha attribute resource ids as static Java fields. It also has one
 * seeded static dispatcher, whose only active branch deduplicates an array by a key computed
 * through a Dispatchable16.
 */
package app.core

import com.fendaria.clarity.mobile.R
import java.util.ArrayList
import java.util.HashSet

@Keep
object FontConstants {
    @JvmField
    val PROVIDER_PACKAGE = R.attr.fontProviderPackage
    @JvmField
    val PROVIDER_FETCH_TIMEOUT = R.attr.fontProviderFetchTimeout
    @JvmField
    val PROVIDER_CERTS = R.attr.fontProviderCerts
    @JvmField
    val PROVIDER_FETCH_STRATEGY = R.attr.fontProviderFetchStrategy
    @JvmField
    val PROVIDER_QUERY = R.attr.fontProviderQuery
    @JvmField
    val TTC_INDEX = R.attr.ttcIndex
    @JvmField
    val FONT_STYLE = R.attr.fontStyle
    @JvmField
    val PROVIDER_AUTHORITY = R.attr.fontProviderAuthority
    @JvmField
    val FONT = R.attr.font
    @JvmField
    val ALPHA = R.attr.alpha
    @JvmField
    val FONT_VARIATION_SETTINGS = R.attr.fontVariationSettings
    @JvmField
    val FONT_WEIGHT = R.attr.fontWeight

    @JvmStatic
    fun distinctArray(i: Int, vararg os: Any?): Any? {
        // The branch is picked from i modulo a number mixed with DispatchSeed.value(); any other
        // remainder yields null.
        when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            2 -> {
                // Keeps the first element for each distinct key.
                val array = os[0] as Array<*>
                val predicate = os[1] as Dispatchable16<*, *>
                val set = HashSet<Any?>()
                return ArrayList<Any?>().apply {
                    array.forEach {
                        // set.add is true only for an unseen key, so for keys a, b, a only the
                        // first two elements are added, in their original order; a null key counts
                        // once like any other.
                        if (set.add(predicate.dispatch(308258, it))) add(it)
                    }
                }
            }
            else -> return null
        }
    }
}
