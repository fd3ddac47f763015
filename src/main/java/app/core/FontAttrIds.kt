/*
 * Exposes font and alpha attribute ids from the app's R class as static fields, and offers a
 * slot-selected resolveValue helper. One case passes a value through unless it holds a failure, in
 * which case a handler turns the exception into the result. The other case follows a chain of two
 * dispatches from an AbstractValue and casts the end result to BooleanBoxer.
 */
package app.core

import com.fendaria.clarity.mobile.R

@KeepMarker4
class FontAttrIds private constructor() {
    companion object {
        @JvmField
        val ALPHA = R.attr.alpha
        @JvmField
        val FONT = R.attr.font
        @JvmField
        val FONT_PROVIDER_AUTHORITY = R.attr.fontProviderAuthority
        @JvmField
        val FONT_PROVIDER_CERTS = R.attr.fontProviderCerts
        @JvmField
        val FONT_PROVIDER_FETCH_STRATEGY = R.attr.fontProviderFetchStrategy
        @JvmField
        val FONT_PROVIDER_FETCH_TIMEOUT = R.attr.fontProviderFetchTimeout
        @JvmField
        val FONT_PROVIDER_PACKAGE = R.attr.fontProviderPackage
        @JvmField
        val FONT_PROVIDER_QUERY = R.attr.fontProviderQuery
        @JvmField
        val FONT_STYLE = R.attr.fontStyle
        @JvmField
        val FONT_VARIATION_SETTINGS = R.attr.fontVariationSettings
        @JvmField
        val FONT_WEIGHT = R.attr.fontWeight
        @JvmField
        val TTC_INDEX = R.attr.ttcIndex

        @JvmStatic
        fun resolveValue(slot: Int, vararg callSite: Any?): Any? = when (slot % (0x4f9f5f50 xor KeySource.key7())) {
            2 -> {
                var value = callSite[0]
                // The handler may be null only when the value carries no exception; otherwise the
                // !! below throws.
                val onFailure = callSite[1] as Dispatchable16<*, *>?
                // A failed result is replaced by what the handler makes of its exception
                val error = ResultHelpers.exceptionOrNull(value)
                if (error != null) {
                    // The handler's return value replaces the failed value entirely, so callers
                    // get whatever the handler builds.
                    value = onFailure!!.dispatch(327443, error)
                }
                value
            }
            // Each step must return the type it is cast to, or a ClassCastException ends the call.
            3 -> ((callSite[0] as AbstractValue).dispatch(214874) as ExtendedDispatchable).dispatch(93793) as BooleanBoxer
            else -> null
        }
    }
}
