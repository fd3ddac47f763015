/*
 * Holds attribute id arrays for color, gradient, font and font provider styling, together with
 * index constants that name positions inside those arrays. Each constant is only meaningful
 * against the array its prefix matches, so reordering an array shifts every related constant. The
 * associateBy helper builds an insertion-ordered map from an array and a key selector.
 */
package app.core

import com.fendaria.clarity.mobile.R
import java.util.LinkedHashMap

@KeepMarker4
object StyleableAttrs4 {
    /**
     * Positions 0, 1 and 2 match the COLOR_STATE_LIST_ITEM constants: color, platform alpha, app
     * alpha.
     */
    @JvmField
    val colorAlphaAttrs = intArrayOf(
        android.R.attr.color, android.R.attr.alpha, R.attr.alpha
    )

    /**
     * Indexed by GRADIENT_COLOR_ITEM_COLOR (0) and GRADIENT_COLOR_ITEM_OFFSET (1).
     */
    @JvmField
    val colorOffsetAttrs = intArrayOf(
        android.R.attr.color, android.R.attr.offset
    )

    /**
     * Platform attributes fill indices 0 to 4 and app attributes 5 to 9, matching the
     * FONT_FAMILY_FONT constants with and without ANDROID.
     */
    @JvmField
    val fontAttrs = intArrayOf(
        android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex,
        android.R.attr.fontVariationSettings,
        R.attr.font, R.attr.fontStyle, R.attr.fontVariationSettings, R.attr.fontWeight,
        R.attr.ttcIndex
    )

    /**
     * The twelve entries line up with the GRADIENT_COLOR constants from START_COLOR at 0 to END_Y
     * at 11.
     */
    @JvmField
    val gradientAttrs = intArrayOf(
        android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type, android.R.attr.centerX,
        android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode, android.R.attr.centerColor,
        android.R.attr.startX, android.R.attr.startY,
        android.R.attr.endX, android.R.attr.endY
    )

    @JvmField
    val FONT_FAMILY_FONT_FONT_STYLE = 6
    /**
     * Indexes providerAttrs, so it shares the value 5 with FONT_FAMILY_FONT_FONT, which indexes
     * fontAttrs.
     */
    @JvmField
    val FONT_FAMILY_FONT_PROVIDER_QUERY = 5
    @JvmField
    val FONT_FAMILY_FONT_TTC_INDEX = 9
    @JvmField
    val COLOR_STATE_LIST_ITEM_ALPHA = 2
    @JvmField
    val GRADIENT_COLOR_TILE_MODE = 6
    @JvmField
    val GRADIENT_COLOR_START_Y = 9
    @JvmField
    val FONT_FAMILY_FONT_FONT = 5
    @JvmField
    val FONT_FAMILY_FONT_PROVIDER_PACKAGE = 4
    @JvmField
    val COLOR_STATE_LIST_ITEM_ANDROID_COLOR = 0
    @JvmField
    val FONT_FAMILY_FONT_PROVIDER_FETCH_STRATEGY = 2
    @JvmField
    val COLOR_STATE_LIST_ITEM_ANDROID_ALPHA = 1
    @JvmField
    val FONT_FAMILY_FONT_PROVIDER_CERTS = 1
    @JvmField
    val FONT_FAMILY_FONT_PROVIDER_AUTHORITY = 0
    @JvmField
    val FONT_FAMILY_FONT_ANDROID_FONT_STYLE = 2
    @JvmField
    val GRADIENT_COLOR_GRADIENT_RADIUS = 5
    @JvmField
    val FONT_FAMILY_FONT_ANDROID_FONT = 0
    @JvmField
    val FONT_FAMILY_FONT_PROVIDER_FETCH_TIMEOUT = 3
    @JvmField
    val GRADIENT_COLOR_TYPE = 2
    @JvmField
    val FONT_FAMILY_FONT_FONT_VARIATION_SETTINGS = 7
    @JvmField
    val GRADIENT_COLOR_END_Y = 11
    @JvmField
    val FONT_FAMILY_FONT_ANDROID_FONT_VARIATION_SETTINGS = 4
    @JvmField
    val FONT_FAMILY_FONT_ANDROID_FONT_WEIGHT = 1
    @JvmField
    val GRADIENT_COLOR_START_COLOR = 0
    @JvmField
    val GRADIENT_COLOR_END_COLOR = 1
    @JvmField
    val GRADIENT_COLOR_ITEM_OFFSET = 1
    @JvmField
    val GRADIENT_COLOR_END_X = 10
    @JvmField
    val GRADIENT_COLOR_CENTER_COLOR = 7
    @JvmField
    val GRADIENT_COLOR_CENTER_Y = 4
    @JvmField
    val FONT_FAMILY_FONT_FONT_WEIGHT = 8
    @JvmField
    val GRADIENT_COLOR_ITEM_COLOR = 0
    @JvmField
    val FONT_FAMILY_FONT_ANDROID_TTC_INDEX = 3
    @JvmField
    val GRADIENT_COLOR_CENTER_X = 3
    @JvmField
    val GRADIENT_COLOR_START_X = 8

    /**
     * The FONT_FAMILY_FONT_PROVIDER constants index this array, from AUTHORITY at 0 to QUERY at 5.
     */
    @JvmField
    val providerAttrs = intArrayOf(
        R.attr.fontProviderAuthority,
        R.attr.fontProviderCerts,
        R.attr.fontProviderFetchStrategy,
        R.attr.fontProviderFetchTimeout,
        R.attr.fontProviderPackage,
        R.attr.fontProviderQuery
    )

    @JvmStatic
    fun associateBy(slot: Int, vararg callSite: Any?): Any? = when (slot % (0x4f9f5f50 xor KeySource.key7())) {
        3 -> {
            val elements = callSite[0] as Array<*>
            val keySelector = callSite[1] as Dispatchable16<*, *>
            // The sized capacity is raised to at least 16 before the map is built.
            val capacity = CollectionSizing.mapCapacity(elements.size)
            val map = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
            // Later elements replace earlier ones with the same key
            for (element in elements) {
                // A repeated key keeps its first place in the order but takes the later element;
                // keying ["a", "bb", "cc"] by length gives {1="a", 2="cc"}.
                map[keySelector.dispatch(78038, element)] = element
            }
            map
        }
        else -> null
    }
}
