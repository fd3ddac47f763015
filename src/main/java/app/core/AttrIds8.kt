/*
 * Publishes attribute resource ids from the app's R class as static JVM fields, covering
 * coordinator-style layout attributes (keylines, anchors, inset edges, behavior) and font and
 * font-provider attributes. It also has one `dispatch` method. That method picks a branch from
 * `nodeId` modulo `KeyState.key()` xor a constant. Its single handled branch reads one element of
 * a `LongArray`, and every other remainder gives null.
 */
package app.core

import com.fendaria.clarity.mobile.R

@KeepMarker4
object AttrIds8 {
    @JvmField
    val LAYOUT_KEYLINE = R.attr.layout_keyline

    @JvmField
    val LAYOUT_INSET_EDGE = R.attr.layout_insetEdge

    @JvmField
    val STATUS_BAR_BACKGROUND = R.attr.statusBarBackground

    @JvmField
    val LAYOUT_BEHAVIOR = R.attr.layout_behavior

    @JvmField
    val LAYOUT_ANCHOR_GRAVITY = R.attr.layout_anchorGravity

    @JvmField
    val LAYOUT_DODGE_INSET_EDGES = R.attr.layout_dodgeInsetEdges

    @JvmField
    val LAYOUT_ANCHOR = R.attr.layout_anchor

    @JvmField
    val COORDINATOR_LAYOUT_STYLE = R.attr.coordinatorLayoutStyle

    @JvmField
    val KEYLINES = R.attr.keylines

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

    @JvmField
    val ALPHA = R.attr.alpha

    @JvmStatic
    fun dispatch(nodeId: Int, vararg params: Any?): Any? {
        // If the key xor the constant is zero, the modulo throws ArithmeticException, and a
        // negative `nodeId` gives a negative remainder that matches no branch.
        return when (nodeId % (KeyState.key() xor 0x4f9f5f50)) {
            2 -> {
                // The array must hold at least three elements, or reading index 2 throws
                // ArrayIndexOutOfBoundsException.
                val longs = params[0] as LongArray
                longs[2]
            }

            else -> null
        }
    }
}
