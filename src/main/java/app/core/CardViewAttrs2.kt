package app.core

import com.fendaria.clarity.mobile.R

/**
 * Card view attribute ids and their indices, plus small text and array helpers.
 */
@KeepMarker4
object CardViewAttrs2 {

    /**
     * Resource ids of the card view attributes, in the order of the INDEX_ constants.
     */
    @JvmField
    val ATTRS = intArrayOf(
        android.R.attr.minWidth,
        android.R.attr.minHeight,
        R.attr.cardBackgroundColor,
        R.attr.cardCornerRadius,
        R.attr.cardElevation,
        R.attr.cardMaxElevation,
        R.attr.cardPreventCornerOverlap,
        R.attr.cardUseCompatPadding,
        R.attr.contentPadding,
        R.attr.contentPaddingBottom,
        R.attr.contentPaddingLeft,
        R.attr.contentPaddingRight,
        R.attr.contentPaddingTop
    )

    const val INDEX_MIN_WIDTH = 0

    const val INDEX_MIN_HEIGHT = 1

    const val INDEX_BACKGROUND_COLOR = 2

    const val INDEX_CORNER_RADIUS = 3

    const val INDEX_ELEVATION = 4

    const val INDEX_MAX_ELEVATION = 5

    const val INDEX_PREVENT_CORNER_OVERLAP = 6

    const val INDEX_USE_COMPAT_PADDING = 7

    const val INDEX_CONTENT_PADDING = 8

    const val INDEX_CONTENT_PADDING_BOTTOM = 9

    const val INDEX_CONTENT_PADDING_LEFT = 10

    const val INDEX_CONTENT_PADDING_RIGHT = 11

    const val INDEX_CONTENT_PADDING_TOP = 12

    /** Returns the last character of [text], or null when it is empty. */
    @JvmStatic
    fun lastCharOrNull(text: CharSequence): Char? {
        if (text.length == 0) {
            return null
        }
        return text[text.length - 1]
    }

    @JvmStatic
    fun copyShorts(values: ShortArray): ShortArray = values.copyOf()
}
