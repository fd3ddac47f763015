/*
 * Reads theme colors and sizes from styled attributes into style objects for seven color roles,
 * two shadows and a border. Each constructor obtains a TypedArray, either from the theme with a
 * default style or from an AttributeSet, and passes it with the context to dispatch. That dispatch
 * branch assigns every lateinit field and then recycles the array. The companion holds a byte
 * comparison helper. Every branch is chosen from the remainder of the code modulo 0x4f9f5f50 xor
 * Constants3.value().
 */
package app.core

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

class ThemeColors {
    /**
     * These lateinit fields are set only by the attribute-reading branch of dispatch. Reading one
     * before that branch has run throws UninitializedPropertyAccessException.
     */
    lateinit var colorAccent: ThemeStyles3
    lateinit var colorBackground: ThemeStyles3
    lateinit var colorError: ThemeStyles3
    lateinit var colorOutline: ThemeStyles3
    lateinit var colorPrimary: ThemeStyles3
    lateinit var colorPrimaryDark: ThemeStyles3
    lateinit var colorSurface: ThemeStyles3
    lateinit var shadowHigh: ViewStyle
    lateinit var shadowLow: ViewStyle
    lateinit var border: PaintStyle

    /**
     * Uses DefaultStyles.THEME as the fallback style resource.
     */
    constructor(context: Context) : this(context, DefaultStyles.THEME)

    constructor(context: Context, styleAttrid: Int) {
        // With no AttributeSet, values come from the style named by the theme attribute
        // ThemeAttrs.themeColorsStyle and, failing that, from the style styleAttrid.
        val obtainStyledAttributes = context.theme.obtainStyledAttributes(null, StyleableAttrs6.ThemeColors, ThemeAttrs.themeColorsStyle, styleAttrid)
        dispatch(257084, context, obtainStyledAttributes)
    }

    constructor(context: Context, attrs: AttributeSet?) {
        // Reads from the given attribute set and the theme only, with no default style attribute
        // or style resource.
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, StyleableAttrs6.ThemeColors)
        dispatch(257084, context, obtainStyledAttributes)
    }

    fun dispatch(i: Int, vararg objArr: Any?): Any? {
        when (i % (0x4f9f5f50 xor Constants3.value())) {
            5 -> {
                val context = objArr[0] as Context
                val array = objArr[1] as TypedArray
                try {
                    // Each color role pairs its own color attribute with the shared strokeWidth
                    // attribute. The color falls back to a resource default, so one strokeWidth
                    // value applies to all seven roles.
                    colorError = ThemeStyles3(array.getColor(StyleableAttrs6.ThemeColors_colorError, ContextHelper.getColor(context, DefaultColors.error)), false,
                        array.getDimension(StyleableAttrs6.ThemeColors_strokeWidth, context.resources.getDimension(DefaultDimens.strokeWidth)))
                    colorBackground = ThemeStyles3(array.getColor(StyleableAttrs6.ThemeColors_colorBackground, ContextHelper.getColor(context, DefaultColors.background)), false,
                        array.getDimension(StyleableAttrs6.ThemeColors_strokeWidth, context.resources.getDimension(DefaultDimens.strokeWidth)))
                    colorAccent = ThemeStyles3(array.getColor(StyleableAttrs6.ThemeColors_colorAccent, ContextHelper.getColor(context, DefaultColors.accent)), false,
                        array.getDimension(StyleableAttrs6.ThemeColors_strokeWidth, context.resources.getDimension(DefaultDimens.strokeWidth)))
                    colorOutline = ThemeStyles3(array.getColor(StyleableAttrs6.ThemeColors_colorOutline, ContextHelper.getColor(context, DefaultColors.outline)), false,
                        array.getDimension(StyleableAttrs6.ThemeColors_strokeWidth, context.resources.getDimension(DefaultDimens.strokeWidth)))
                    colorPrimaryDark = ThemeStyles3(array.getColor(StyleableAttrs6.ThemeColors_colorPrimaryDark, ContextHelper.getColor(context, DefaultColors.primaryDark)), false,
                        array.getDimension(StyleableAttrs6.ThemeColors_strokeWidth, context.resources.getDimension(DefaultDimens.strokeWidth)))
                    colorSurface = ThemeStyles3(array.getColor(StyleableAttrs6.ThemeColors_colorSurface, ContextHelper.getColor(context, DefaultColors.surface)), false,
                        array.getDimension(StyleableAttrs6.ThemeColors_strokeWidth, context.resources.getDimension(DefaultDimens.strokeWidth)))
                    colorPrimary = ThemeStyles3(array.getColor(StyleableAttrs6.ThemeColors_colorPrimary, ContextHelper.getColor(context, DefaultColors.primary)), false,
                        array.getDimension(StyleableAttrs6.ThemeColors_strokeWidth, context.resources.getDimension(DefaultDimens.strokeWidth)))
                    // Each shadow takes a color and a size, defaulting to DefaultColors and
                    // DefaultDimens values, plus a fresh EdgeInsets.
                    shadowLow = ViewStyle(array.getColor(StyleableAttrs6.ThemeColors_shadowLowColor, ContextHelper.getColor(context, DefaultColors.shadowLow)),
                        array.getDimension(StyleableAttrs6.ThemeColors_shadowLowSize, context.resources.getDimension(DefaultDimens.shadowLowSize)), false,
                        EdgeInsets())
                    shadowHigh = ViewStyle(array.getColor(StyleableAttrs6.ThemeColors_shadowHighColor, ContextHelper.getColor(context, DefaultColors.shadowHigh)),
                        array.getDimension(StyleableAttrs6.ThemeColors_shadowHighSize, context.resources.getDimension(DefaultDimens.shadowHighSize)), false,
                        EdgeInsets())
                    // The border has a stroke width of zero, and only its color comes from the
                    // attributes.
                    border = PaintStyle(strokeWidth = 0.0F, color = array.getColor(StyleableAttrs6.ThemeColors_borderColor, ContextHelper.getColor(context, DefaultColors.border)))
                } finally {
                    // Recycling in finally releases the TypedArray even when a lookup throws
                    // partway. In that case the fields after the failing one stay unassigned.
                    array.recycle()
                }
                return null
            }
            else -> return null
        }
    }

    companion object {
        @JvmStatic
        fun minByte(i: Int, vararg objArr: Any?): Any? {
            when (i % (0x4f9f5f50 xor Constants3.value())) {
                4 -> {
                    val b = objArr[0] as Byte
                    val b2 = objArr[1] as Byte
                    // Returns b2 when b's unsigned value (0 to 255) is below MaskOps.mask of b2
                    // and 255. Otherwise, including when the two compare equal, it returns b.
                    return if ((b.toInt() and 0xFF) < MaskOps.mask(b2.toInt(), 255)) b2 else b
                }
                else -> return null
            }
        }
    }
}
