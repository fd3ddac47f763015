/*
 * Exposes font-related attribute resource ids from the app's R class as static JVM fields.
 * listDispatch picks one of two list operations by the call index, after reducing that index
 * modulo a key-derived value.
 */
package app.core

import com.fendaria.clarity.mobile.R

@Keep2
object FontAttrs7 {
    @JvmField
    val fontProviderPackage: Int = R.attr.fontProviderPackage

    @JvmField
    val fontProviderFetchTimeout: Int = R.attr.fontProviderFetchTimeout

    @JvmField
    val fontProviderCerts: Int = R.attr.fontProviderCerts

    @JvmField
    val fontProviderFetchStrategy: Int = R.attr.fontProviderFetchStrategy

    @JvmField
    val fontProviderQuery: Int = R.attr.fontProviderQuery

    @JvmField
    val ttcIndex: Int = R.attr.ttcIndex

    @JvmField
    val fontStyle: Int = R.attr.fontStyle

    @JvmField
    val fontProviderAuthority: Int = R.attr.fontProviderAuthority

    @JvmField
    val font: Int = R.attr.font

    @JvmField
    val alpha: Int = R.attr.alpha

    @JvmField
    val fontVariationSettings: Int = R.attr.fontVariationSettings

    @JvmField
    val fontWeight: Int = R.attr.fontWeight

    // Picks the merged operation by its call index.
    @JvmStatic
    fun listDispatch(i: Int, vararg os: Any?): Any? {
        val result: Any?
        when (i % (0x4f9f5f50 xor DispatchKey.value())) {
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val upstream = os[0] as Dispatcher146<Any?>
                // An upstream that is already a ChannelSource is returned as it is, and anything
                // else is wrapped in a new operator.
                result = upstream as? ChannelSource<*> ?: ChannelSourceOperator<Any?>(upstream, null, 0, 6, null)
            }
            3 -> {
                val collection = os[0] as List<*>
                val predicate = os[1] as Dispatchable16<*, *>
                // The filter's answer is cast to Boolean, so a non-Boolean result throws
                // ClassCastException.
                result = ListFilters.invokeFilter(72905, collection, predicate, true) as Boolean
            }
            else -> return null
        }
        return result
    }
}
