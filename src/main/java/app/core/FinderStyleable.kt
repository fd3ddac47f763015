/*
 * Lists styleable attribute ids for a finder component, with constants giving each attribute's
 * position in that array, plus a helper that unboxes a Short array.
 */
package app.core

import com.fendaria.clarity.mobile.R

object FinderStyleable {
    /**
     * Attributes that a component can be styled with.
     */
    @JvmField
    val attrIds =
        intArrayOf(
            R.attr.borderAlpha,
            R.attr.borderColor,
            R.attr.borderLength,
            R.attr.borderWidth,
            R.attr.cornerRadius,
            R.attr.finderOffset,
            R.attr.laserColor,
            R.attr.laserEnabled,
            R.attr.maskColor,
            R.attr.roundedCorner,
            R.attr.shouldScaleToFill,
            R.attr.squaredFinder,
        )
    /**
     * Each index matches its attribute's position in attrIds; reordering the array requires
     * renumbering these.
     */
    const val borderAlphaIndex = 0
    const val borderColorIndex = 1
    const val borderLengthIndex = 2
    const val borderWidthIndex = 3
    const val cornerRadiusIndex = 4
    const val finderOffsetIndex = 5
    const val laserColorIndex = 6
    const val laserEnabledIndex = 7
    const val maskColorIndex = 8
    const val roundedCornerIndex = 9
    const val shouldScaleToFillIndex = 10
    const val squaredFinderIndex = 11

    /**
     * Copies element by element into a new ShortArray of equal size.
     */
    @JvmStatic
    fun Array<Short>.toPrimitiveArray(): ShortArray = ShortArray(this.size) { this[it] }
}
