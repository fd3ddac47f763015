/*
 * Collects attribute ID arrays for reading styled attributes, each with constants naming an
 * attribute's position in its array, and adds a right fold over a byte array.
 */
package app.core

import com.fendaria.clarity.mobile.R

@KeepClassWithMembers
object StyleableAttrs2 {
    /**
     * Each index constant must equal its attribute's position in the matching array below, or
     * reads fetch the wrong value; fontProviderQueryIndex 5 is the sixth entry of
     * fontProviderAttrs.
     */
    const val fontProviderQueryIndex = 5
    const val fontProviderPackageIndex = 4
    const val colorItemColorIndex = 0
    const val fontAppVariationSettingsIndex = 7
    const val colorItemAlphaIndex = 1
    const val fontAppFontIndex = 5
    const val fontAppFontWeightIndex = 8
    const val fontAndroidVariationSettingsIndex = 4
    const val fontProviderFetchTimeoutIndex = 3
    const val fontProviderAuthorityIndex = 0
    const val fontAndroidFontIndex = 0
    const val fontProviderCertsIndex = 1
    const val fontAndroidFontWeightIndex = 1
    const val nameIdTagIdIndex = 1
    const val nameIdTagNameIndex = 0
    const val colorItemAppAlphaIndex = 2
    const val gradientCenterYIndex = 4
    const val gradientEndXIndex = 10
    const val nameTagNameIndex = 0
    const val fontProviderFetchStrategyIndex = 2
    const val fontAndroidFontStyleIndex = 2
    const val fontAppFontStyleIndex = 6
    const val fontAppTtcIndexIndex = 9
    const val gradientStartColorIndex = 0
    const val fontAndroidTtcIndexIndex = 3
    const val nameTagTagIndex = 1
    const val gradientEndYIndex = 11
    const val gradientEndColorIndex = 1
    const val colorOffsetOffsetIndex = 1
    const val colorOffsetColorIndex = 0
    const val gradientStartXIndex = 8
    const val gradientRadiusIndex = 5
    const val gradientCenterXIndex = 3
    const val gradientTileModeIndex = 6
    const val gradientStartYIndex = 9
    const val nameIdTagTagIndex = 2
    const val gradientTypeIndex = 2
    const val gradientCenterColorIndex = 7

    /**
     * Both the framework and app alpha attributes are listed, so colorItemAlphaIndex 1 and
     * colorItemAppAlphaIndex 2 read separate values.
     */
    @JvmField
    val colorItemAttrs = intArrayOf(android.R.attr.color, android.R.attr.alpha, R.attr.alpha)

    @JvmField
    val fontProviderAttrs = intArrayOf(
        R.attr.fontProviderAuthority, R.attr.fontProviderCerts,
        R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage,
        R.attr.fontProviderQuery
    )

    /**
     * Framework attributes fill slots 0 to 4 and app ones fill 5 to 9 in another order, so weight
     * sits at 1 for android but at 8 for the app namespace.
     */
    @JvmField
    val fontAttrs = intArrayOf(
        android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle,
        android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, R.attr.font, R.attr.fontStyle,
        R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex
    )

    @JvmField
    val nameIdTagAttrs = intArrayOf(android.R.attr.name, android.R.attr.id, android.R.attr.tag)

    @JvmField
    val nameTagAttrs = intArrayOf(android.R.attr.name, android.R.attr.tag)

    @JvmField
    val gradientAttrs = intArrayOf(
        android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type,
        android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode,
        android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX,
        android.R.attr.endY
    )

    @JvmField
    val colorOffsetAttrs = intArrayOf(android.R.attr.color, android.R.attr.offset)

    /**
     * Reduces from the right with step(element, accumulator), so [a, b, c] gives step(a, step(b,
     * c)), and a single element comes back unchanged without calling step.
     */
    @JvmStatic
    fun fold(bytes: ByteArray, step: (Byte, Byte) -> Byte): Byte {
        val lastIndex = ArrayIndices.lastIndex(bytes)
        // An empty array has no seed value, so it throws UnsupportedOperationException instead of
        // returning a default.
        if (lastIndex < 0) {
            throw UnsupportedOperationException(
                MessageDecoder.decode("", (SeedHolder.seed() xor 23411).toShort())
            )
        }
        // Starts one before the end because the last element already seeds the accumulator.
        var index = OffsetMath.add(lastIndex, -1)
        var accumulator = bytes[lastIndex]
        // Folds from the end of the array towards its start
        while (index >= 0) {
            accumulator = step(bytes[index], accumulator)
            index--
        }
        return accumulator
    }
}
