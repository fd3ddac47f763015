/*
 * Collects attribute-id arrays for styled attribute lookups, together with index constants that
 * name each slot in those arrays. handle also offers two helpers chosen by the flags remainder:
 * grouping a LongArray into lists inside a map, and formatting an Int in a given radix.
 */
package app.core

import kotlin.jvm.JvmField

@KeepMarker4
object ViewAttrs2 {
    /**
     * Positions within COLOR_ALPHA_ATTRS: each constant must equal the index of its attribute in
     * that array, so reordering the array means renumbering these.
     */
    const val COLOR_ALPHA_ATTRS_ANDROID_COLOR = 0
    const val COLOR_ALPHA_ATTRS_ANDROID_ALPHA = 1
    const val COLOR_ALPHA_ATTRS_ALPHA = 2

    /**
     * Positions within COLOR_OFFSET_ATTRS, which has exactly two entries.
     */
    const val COLOR_OFFSET_ATTRS_ANDROID_COLOR = 0
    const val COLOR_OFFSET_ATTRS_ANDROID_OFFSET = 1

    /**
     * FONT_ATTRS positions: 0 to 4 are platform attributes and 5 to 9 are the app's own, in the
     * same order as the array.
     */
    const val FONT_ATTRS_ANDROID_FONT = 0
    const val FONT_ATTRS_ANDROID_FONT_WEIGHT = 1
    const val FONT_ATTRS_ANDROID_FONT_STYLE = 2
    const val FONT_ATTRS_ANDROID_TTC_INDEX = 3
    const val FONT_ATTRS_ANDROID_FONT_VARIATION_SETTINGS = 4
    const val FONT_ATTRS_FONT = 5
    const val FONT_ATTRS_FONT_STYLE = 6
    const val FONT_ATTRS_FONT_VARIATION_SETTINGS = 7
    const val FONT_ATTRS_FONT_WEIGHT = 8
    const val FONT_ATTRS_TTC_INDEX = 9

    /**
     * FONT_PROVIDER_ATTRS positions, 0 to 5, matching the six entries below.
     */
    const val FONT_PROVIDER_ATTRS_AUTHORITY = 0
    const val FONT_PROVIDER_ATTRS_CERTS = 1
    const val FONT_PROVIDER_ATTRS_FETCH_STRATEGY = 2
    const val FONT_PROVIDER_ATTRS_FETCH_TIMEOUT = 3
    const val FONT_PROVIDER_ATTRS_PACKAGE = 4
    const val FONT_PROVIDER_ATTRS_QUERY = 5

    /**
     * KEYLINE_ATTRS positions.
     */
    const val KEYLINE_ATTRS_KEYLINES = 0
    const val KEYLINE_ATTRS_STATUS_BAR_BACKGROUND = 1

    /**
     * LAYOUT_PARAM_ATTRS positions: only slot 0 is a platform attribute.
     */
    const val LAYOUT_PARAM_ATTRS_ANDROID_LAYOUT_GRAVITY = 0
    const val LAYOUT_PARAM_ATTRS_LAYOUT_ANCHOR = 1
    const val LAYOUT_PARAM_ATTRS_LAYOUT_ANCHOR_GRAVITY = 2
    const val LAYOUT_PARAM_ATTRS_LAYOUT_BEHAVIOR = 3
    const val LAYOUT_PARAM_ATTRS_LAYOUT_DODGE_INSET_EDGES = 4
    const val LAYOUT_PARAM_ATTRS_LAYOUT_INSET_EDGE = 5
    const val LAYOUT_PARAM_ATTRS_LAYOUT_KEYLINE = 6

    /**
     * GRADIENT_ATTRS positions 0 to 11, one per platform attribute in the array below.
     */
    const val GRADIENT_ATTRS_ANDROID_START_COLOR = 0
    const val GRADIENT_ATTRS_ANDROID_END_COLOR = 1
    const val GRADIENT_ATTRS_ANDROID_TYPE = 2
    const val GRADIENT_ATTRS_ANDROID_CENTER_X = 3
    const val GRADIENT_ATTRS_ANDROID_CENTER_Y = 4
    const val GRADIENT_ATTRS_ANDROID_GRADIENT_RADIUS = 5
    const val GRADIENT_ATTRS_ANDROID_TILE_MODE = 6
    const val GRADIENT_ATTRS_ANDROID_CENTER_COLOR = 7
    const val GRADIENT_ATTRS_ANDROID_START_X = 8
    const val GRADIENT_ATTRS_ANDROID_START_Y = 9
    const val GRADIENT_ATTRS_ANDROID_END_X = 10
    const val GRADIENT_ATTRS_ANDROID_END_Y = 11

    /**
     * Two slots hold alpha, one from the platform namespace and one from the app's, so lookups
     * must use the index constants rather than the attribute name.
     */
    @JvmField
    val COLOR_ALPHA_ATTRS = intArrayOf(
        android.R.attr.color,
        android.R.attr.alpha,
        com.fendaria.clarity.mobile.R.attr.alpha
    )

    @JvmField
    val COLOR_OFFSET_ATTRS = intArrayOf(
        android.R.attr.color,
        android.R.attr.offset
    )

    /**
     * The order must stay in step with the FONT_ATTRS_* constants; the app attributes repeat the
     * platform names but in a different order.
     */
    @JvmField
    val FONT_ATTRS = intArrayOf(
        android.R.attr.font,
        android.R.attr.fontWeight,
        android.R.attr.fontStyle,
        android.R.attr.ttcIndex,
        android.R.attr.fontVariationSettings,
        com.fendaria.clarity.mobile.R.attr.font,
        com.fendaria.clarity.mobile.R.attr.fontStyle,
        com.fendaria.clarity.mobile.R.attr.fontVariationSettings,
        com.fendaria.clarity.mobile.R.attr.fontWeight,
        com.fendaria.clarity.mobile.R.attr.ttcIndex
    )

    /**
     * All six entries come from the app's own attribute set; none is a platform attribute.
     */
    @JvmField
    val FONT_PROVIDER_ATTRS = intArrayOf(
        com.fendaria.clarity.mobile.R.attr.fontProviderAuthority,
        com.fendaria.clarity.mobile.R.attr.fontProviderCerts,
        com.fendaria.clarity.mobile.R.attr.fontProviderFetchStrategy,
        com.fendaria.clarity.mobile.R.attr.fontProviderFetchTimeout,
        com.fendaria.clarity.mobile.R.attr.fontProviderPackage,
        com.fendaria.clarity.mobile.R.attr.fontProviderQuery
    )

    @JvmField
    val KEYLINE_ATTRS = intArrayOf(
        com.fendaria.clarity.mobile.R.attr.keylines,
        com.fendaria.clarity.mobile.R.attr.statusBarBackground
    )

    /**
     * Order matches LAYOUT_PARAM_ATTRS_* from 0 to 6.
     */
    @JvmField
    val LAYOUT_PARAM_ATTRS = intArrayOf(
        android.R.attr.layout_gravity,
        com.fendaria.clarity.mobile.R.attr.layout_anchor,
        com.fendaria.clarity.mobile.R.attr.layout_anchorGravity,
        com.fendaria.clarity.mobile.R.attr.layout_behavior,
        com.fendaria.clarity.mobile.R.attr.layout_dodgeInsetEdges,
        com.fendaria.clarity.mobile.R.attr.layout_insetEdge,
        com.fendaria.clarity.mobile.R.attr.layout_keyline
    )

    /**
     * All twelve entries are platform attributes, in the order of the GRADIENT_ATTRS_* constants.
     */
    @JvmField
    val GRADIENT_ATTRS = intArrayOf(
        android.R.attr.startColor,
        android.R.attr.endColor,
        android.R.attr.type,
        android.R.attr.centerX,
        android.R.attr.centerY,
        android.R.attr.gradientRadius,
        android.R.attr.tileMode,
        android.R.attr.centerColor,
        android.R.attr.startX,
        android.R.attr.startY,
        android.R.attr.endX,
        android.R.attr.endY
    )

    @JvmStatic
    fun handle(flags: Int, vararg args: Any?): Any? {
        // Remainder 3 groups values and 4 formats a number; any other remainder returns null
        // without reading args.
        when (flags % (0x4f9f5f50 xor KeyState.key())) {
            3 -> {
                // Groups transformed values by key into lists inside the given map
                val values = args[0] as LongArray
                val map = args[1] as MutableMap<Any?, Any?>
                val keySelector = args[2] as Dispatchable16<*, *>
                val valueTransform = args[3] as Dispatchable16<*, *>
                for (value in values) {
                    // Each long is boxed before dispatch, and keys are compared by map equality,
                    // so equal keys share one list. Example: [1, 2, 3] with an odd/even key
                    // selector gives odd -> [t(1), t(3)] and even -> [t(2)].
                    val key = keySelector.dispatch(277562, LongBoxes.box(value))
                    // A list already present in the map under that key is extended, not replaced,
                    // so earlier contents of the map are kept.
                    var list = map[key]
                    if (list == null) {
                        list = ArrayList<Any?>()
                        map[key] = list
                    }
                    (list as MutableList<Any?>).add(valueTransform.dispatch(300584, LongBoxes.box(value)))
                }
                return map
            }
            4 -> {
                val value = args[0] as Int
                val radix = args[1] as Int
                // The radix is passed through Radix.checkRadix before formatting; for example, 255
                // in radix 16 gives "ff".
                val text: String = Integer.toString(value, Radix.checkRadix(radix))
                return text
            }
            else -> return null
        }
    }
}
