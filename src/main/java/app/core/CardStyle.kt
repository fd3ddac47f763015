/*
 * Reads a card's style attributes from XML once, in its constructor, into public fields: a style
 * resource, an icon flag, and text, color and pixel size for the title, subtitle, button and
 * action, with an all-caps flag for the title and visibility flags for the others. Missing texts
 * become EMPTY, missing colors and sizes fall back to the resource constants in the companion
 * object, and flags default to false. The TypedArray is recycled once every value is read.
 * dispatch returns one of five fields chosen by its code modulo 3837.
 */
package app.core

import android.content.Context
import android.util.AttributeSet

class CardStyle(context: Context, attrs: AttributeSet?) {

  @JvmField var styleResId: Int
  @JvmField var hasIcon: Boolean
  /**
   * After construction every text field holds a string, since a missing attribute yields EMPTY
   * rather than null.
   */
  @JvmField var titleText: CharSequence?
  @JvmField var subtitleText: CharSequence?
  @JvmField var titleColor: Int
  @JvmField var subtitleColor: Int
  @JvmField var titleSize: Int
  @JvmField var subtitleSize: Int
  @JvmField var buttonText: CharSequence?
  @JvmField var buttonColor: Int
  @JvmField var buttonSize: Int
  @JvmField var actionText: CharSequence?
  @JvmField var actionColor: Int
  @JvmField var actionSize: Int
  @JvmField var titleAllCaps: Boolean
  @JvmField var subtitleVisible: Boolean
  @JvmField var buttonVisible: Boolean
  @JvmField var actionVisible: Boolean

  init {
    val a = context.obtainStyledAttributes(attrs, Styleables.cardStyle)
    styleResId = a.getResourceId(Styleables.cardStyleRes, DEFAULT_STYLE_RES)
    hasIcon = a.getBoolean(Styleables.cardHasIcon, false)

    titleText = a.getString(Styleables.cardTitleText) ?: EMPTY
    titleColor = a.getColor(Styleables.cardTitleColor, context.getColor2(DEFAULT_COLOR_RES))
    // Title and subtitle both fall back to PADDING_DIM_RES, while the button uses SIZE_DIM_RES and
    // the action MARGIN_DIM_RES, all read in pixels.
    titleSize =
      a.getDimensionPixelSize(Styleables.cardTitleSize, context.resources.getDimensionPixelSize(PADDING_DIM_RES))
    titleAllCaps = a.getBoolean(Styleables.cardTitleAllCaps, false)

    subtitleText = a.getString(Styleables.cardSubtitleText) ?: EMPTY
    subtitleColor = a.getColor(Styleables.cardSubtitleColor, context.getColor2(DEFAULT_SUBTITLE_COLOR_RES))
    subtitleSize =
      a.getDimensionPixelSize(Styleables.cardSubtitleSize, context.resources.getDimensionPixelSize(PADDING_DIM_RES))
    subtitleVisible = a.getBoolean(Styleables.cardSubtitleVisible, false)

    buttonText = a.getString(Styleables.cardButtonText) ?: EMPTY
    buttonColor = a.getColor(Styleables.cardButtonColor, context.getColor2(TERTIARY_COLOR_RES))
    buttonSize = a.getDimensionPixelSize(Styleables.cardButtonSize, context.resources.getDimensionPixelSize(SIZE_DIM_RES))
    buttonVisible = a.getBoolean(Styleables.cardButtonVisible, false)

    actionText = a.getString(Styleables.cardActionText) ?: EMPTY
    a.getString(Styleables.cardActionText)

    actionColor = a.getColor(Styleables.cardActionColor, context.getColor2(TERTIARY_COLOR_RES))
    actionSize =
      a.getDimensionPixelSize(Styleables.cardActionSize, context.resources.getDimensionPixelSize(MARGIN_DIM_RES))
    actionVisible = a.getBoolean(Styleables.cardActionVisible, false)

    // Recycling must come after the last read, because a recycled TypedArray can no longer be
    // read.
    a.recycle()
  }

  /**
   * Remainders 1 to 5 select action text, button text, subtitle text, style resource and title
   * text; for example 3838 % 3837 is 1, so it returns actionText, and any other remainder yields
   * null.
   */
  private fun getFieldValue(i: Int, vararg args: Any?): Any? = when (i % 3837) {
      1 -> actionText
      2 -> buttonText
      3 -> subtitleText
      4 -> styleResId
      5 -> titleText
      else -> null
  }

  fun dispatch(i: Int, vararg args: Any?) = getFieldValue(i, *args)

  companion object {

    const val DEBUG_ENABLED = false
    const val EMPTY = ""
    const val DEFAULT_STYLE_RES = StyleResources.cardDefault
    const val DEFAULT_COLOR_RES = ColorResources9.glucoseNormalText
    // The subtitle color falls back to the same resource as the title color.
    const val DEFAULT_SUBTITLE_COLOR_RES = DEFAULT_COLOR_RES
    const val TERTIARY_COLOR_RES = ColorResources9.glucoseLightBlue
    const val SIZE_DIM_RES = ResourceIds41.cardSize
    const val MARGIN_DIM_RES = ResourceIds41.cardMargin
    const val PADDING_DIM_RES = ResourceIds41.cardPadding


  }
}
