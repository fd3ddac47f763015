/*
 * Holds Android attribute resource ids as static fields, plus one static routine that gathers the
 * results produced for each float into a collection. The private constructor means the class is
 * never instantiated, so everything is reached through the companion. The routine reduces its id
 * modulo a divisor derived from KeyState.key() and acts only on remainder 2; any other remainder
 * returns null.
 */
package app.core

import com.fendaria.clarity.mobile.R

@Instrumented
class AttrIds13 private constructor() {

    companion object {
        /**
         * The fields down to STATUS_BAR_BACKGROUND are layout anchoring, inset, keyline and
         * behavior attributes.
         */
        @JvmField
        val COORDINATOR_LAYOUT_STYLE = R.attr.coordinatorLayoutStyle
        @JvmField
        val LAYOUT_ANCHOR_GRAVITY = R.attr.layout_anchorGravity
        @JvmField
        val KEYLINES = R.attr.keylines
        @JvmField
        val LAYOUT_ANCHOR = R.attr.layout_anchor
        @JvmField
        val LAYOUT_INSET_EDGE = R.attr.layout_insetEdge
        @JvmField
        val LAYOUT_DODGE_INSET_EDGES = R.attr.layout_dodgeInsetEdges
        @JvmField
        val LAYOUT_BEHAVIOR = R.attr.layout_behavior
        @JvmField
        val LAYOUT_KEYLINE = R.attr.layout_keyline
        @JvmField
        val STATUS_BAR_BACKGROUND = R.attr.statusBarBackground

        @JvmField
        val FONT = R.attr.font
        @JvmField
        val FONT_PROVIDER_QUERY = R.attr.fontProviderQuery
        @JvmField
        val FONT_PROVIDER_PACKAGE = R.attr.fontProviderPackage
        @JvmField
        val FONT_PROVIDER_CERTS = R.attr.fontProviderCerts
        @JvmField
        val FONT_PROVIDER_FETCH_STRATEGY = R.attr.fontProviderFetchStrategy
        @JvmField
        val FONT_PROVIDER_FETCH_TIMEOUT = R.attr.fontProviderFetchTimeout
        @JvmField
        val FONT_PROVIDER_AUTHORITY = R.attr.fontProviderAuthority
        @JvmField
        val FONT_WEIGHT = R.attr.fontWeight
        @JvmField
        val FONT_STYLE = R.attr.fontStyle
        @JvmField
        val FONT_VARIATION_SETTINGS = R.attr.fontVariationSettings
        @JvmField
        val ALPHA = R.attr.alpha
        @JvmField
        val TTC_INDEX = R.attr.ttcIndex

        // Adds every element produced by the predicate for each float to the destination.
        @JvmStatic
        fun dispatch(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    // The arguments are positional: the floats, the destination and the mapper. A
                    // wrong type in any slot fails its cast before any element is processed.
                    val values = os[0] as FloatArray
                    val destination = os[1] as Collection<*>
                    val predicate = os[2] as Dispatchable16<*, *>
                    var counter = 0
                    val length = values.size
                    while (counter < length) {
                        val element = values[counter]
                        // Each float is boxed and passed to the mapper, whose result must be an
                        // Iterable. ListUtils.dispatch gets the destination and that Iterable, and
                        // its Boolean result is discarded.
                        ListUtils.dispatch(57559, destination, predicate.dispatch(350465, element) as Iterable<*>) as Boolean
                        counter = AddOps.add(counter, 1)
                    }
                    return destination
                }
                else -> return null
            }
        }
    }


}
