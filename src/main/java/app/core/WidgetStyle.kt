/*
 * Resolves a swim-lane style from XML and theme attributes once, in the constructor, into insets,
 * a mask color, outer and inner paint styles, and text, shadow and ripple styles, each read having
 * its own resource fallback. The typed array is recycled afterward even if a read throws. A static
 * helper tests whether an argument holder carries a single reference to a particular named target.
 */
package app.core

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.annotation.ColorInt

internal class WidgetStyle(
    context: Context,
    attrs: AttributeSet?,
) {
    /**
     * Both insets are assigned in the constructor from four dimension attributes each, truncated
     * to whole pixels; any missing side defaults to 0.
     */
    lateinit var margin: Insets
    lateinit var padding: Insets
    /**
     * Mask color; falls back to the timeline mask color resource when the attribute is absent.
     */
    @ColorInt var color: Int
    val outerBorder: PaintStyle
    val innerBorder: PaintStyle
    val textStyle: TextStyle
    val shadow: ViewStyle
    val ripple: RippleStyle

    init {
        // Values come first from explicit XML attributes, then from the theme attribute for the
        // base swim-lane style, then from the base theme style resource if that theme attribute is
        // unset; the per-read defaults below apply only when none of these supply a value.
        val a = context.obtainStyledAttributes(
            attrs,
            ChartAttrs.swimLaneStyle,
            ThemeAttrIds.BASE_SWIM_LANE_STYLE,
            ThemeStyleIds.SwimLaneBaseTheme
        )
        // Every read below must happen before recycle in the finally block, since the typed array
        // cannot be used after it.
        try {
            // getDimension returns pixels as a float and toInt truncates toward zero, so 12.7px
            // becomes 12.
            val marginStart = a.getDimension(ChartAttrs.marginStart, 0f).toInt()
            val marginTop = a.getDimension(ChartAttrs.marginTop, 0f).toInt()
            val marginEnd = a.getDimension(ChartAttrs.marginEnd, 0f).toInt()
            val marginBottom = a.getDimension(ChartAttrs.marginBottom, 0f).toInt()
            margin = Insets(marginStart, marginTop, marginEnd, marginBottom)

            val paddingStart = a.getDimension(ChartAttrs.paddingStart, 0f).toInt()
            val paddingTop = a.getDimension(ChartAttrs.paddingTop, 0f).toInt()
            val paddingEnd = a.getDimension(ChartAttrs.paddingEnd, 0f).toInt()
            val paddingBottom = a.getDimension(ChartAttrs.paddingBottom, 0f).toInt()
            padding = Insets(paddingStart, paddingTop, paddingEnd, paddingBottom)

            color = a.getColor(ChartAttrs.color, ContextHelper.getColor(context, ChartColors.graphContainerTimelineMaskColor))

            val outerStrokeWidth = a.getDimension(ChartAttrs.outerStrokeWidth, context.resources.getDimension(Dimens.graphContainerBarStrokeWidth))
            // All four outer corners read the same cornerRadius attribute, so they always come out
            // equal; the inner corners below read that attribute too, with a different fallback
            // resource.
            val outerCornerRadiusTopLeft = a.getDimension(ChartAttrs.cornerRadius, context.resources.getDimension(Dimens.graphContainerBarCornerRadius))
            val outerCornerRadiusTopRight = a.getDimension(ChartAttrs.cornerRadius, context.resources.getDimension(Dimens.graphContainerBarCornerRadius))
            val outerCornerRadiusBottomLeft = a.getDimension(ChartAttrs.cornerRadius, context.resources.getDimension(Dimens.graphContainerBarCornerRadius))
            val outerCornerRadiusBottomRight = a.getDimension(ChartAttrs.cornerRadius, context.resources.getDimension(Dimens.graphContainerBarCornerRadius))
            val outerBorderCorners = CornerRadii(outerCornerRadiusTopLeft, outerCornerRadiusTopRight, outerCornerRadiusBottomLeft, outerCornerRadiusBottomRight)
            // Stroke and fill share one fallback color, so without attributes both resolve to the
            // same color.
            @ColorInt val outerStrokeColor = a.getColor(ChartAttrs.outerStrokeColor, ContextHelper.getColor(context, ChartColors.graphContainerBaseSwimLaneBarColor))
            @ColorInt val outerFillColor = a.getColor(ChartAttrs.outerFillColor, ContextHelper.getColor(context, ChartColors.graphContainerBaseSwimLaneBarColor))
            outerBorder = PaintStyle(outerBorderCorners, outerStrokeWidth, outerStrokeColor, outerFillColor)

            val innerStrokeWidth = a.getDimension(ChartAttrs.innerStrokeWidth, context.resources.getDimension(Dimens.graphContainerRectStrokeWidth))
            val innerCornerRadiusTopLeft = a.getDimension(ChartAttrs.cornerRadius, context.resources.getDimension(Dimens.graphContainerRectCornerRadius))
            val innerCornerRadiusTopRight = a.getDimension(ChartAttrs.cornerRadius, context.resources.getDimension(Dimens.graphContainerRectCornerRadius))
            val innerCornerRadiusBottomLeft = a.getDimension(ChartAttrs.cornerRadius, context.resources.getDimension(Dimens.graphContainerRectCornerRadius))
            val innerCornerRadiusBottomRight = a.getDimension(ChartAttrs.cornerRadius, context.resources.getDimension(Dimens.graphContainerRectCornerRadius))
            val innerBorderCorners = CornerRadii(innerCornerRadiusTopLeft, innerCornerRadiusTopRight, innerCornerRadiusBottomLeft, innerCornerRadiusBottomRight)
            @ColorInt val innerStrokeColor = a.getColor(ChartAttrs.innerStrokeColor, ContextHelper.getColor(context, ChartColors.graphContainerBaseSwimLaneRectColor))
            @ColorInt val innerFillColor = a.getColor(ChartAttrs.innerFillColor, ContextHelper.getColor(context, ChartColors.graphContainerBaseSwimLaneRectColor))
            innerBorder = PaintStyle(innerBorderCorners, innerStrokeWidth, innerStrokeColor, innerFillColor)

            // The font is fixed to the default bold typeface; no attribute changes it.
            val font = Typeface.DEFAULT_BOLD
            val textSize = a.getDimension(ChartAttrs.textSize, context.resources.getDimension(Dimens.graphContainerTopLabelFontSize))
            @ColorInt val textColor = a.getColor(ChartAttrs.textColor, ContextHelper.getColor(context, ChartColors.graphContainerTopLabelColor))
            // Alignment is stored as an integer value and mapped back through fromValue, with
            // LEFT's value as the default when the attribute is missing.
            val horizontalAlignment = TextFill.fromValue(a.getInteger(ChartAttrs.textAlignment, TextFill.LEFT.value))
            textStyle = TextStyle(font, textSize, textColor, horizontalAlignment)

            @ColorInt val shadowColor = a.getColor(ChartAttrs.shadowColor, ContextHelper.getColor(context, ChartColors.graphContainerLineColor))
            val shadowWidth = a.getDimension(ChartAttrs.shadowWidth, context.resources.getDimension(Dimens.graphContainerLineThickness))
            val shadowVisible = a.getBoolean(ChartAttrs.shadowVisible, context.resources.getBoolean(FlagConstants.lineDashedFlag))
            // The fourth shadow argument is a fresh default vector, not read from attributes.
            shadow = ViewStyle(shadowColor, shadowWidth, shadowVisible, Vector4())

            @ColorInt val rippleColor = a.getColor(ChartAttrs.rippleColor, ContextHelper.getColor(context, ChartColors.graphContainerRippleColor))
            ripple = RippleStyle(rippleColor)
        } finally {
            a.recycle()
        }
    }

    companion object {
        // True when the holder has exactly one argument that references a named target with the expected name.
        @JvmStatic
        fun isSingleNamedReference(holder: ArgumentHolder): Boolean {
            // Any argument count other than one fails at once, including an empty list.
            val arguments = holder.arguments
            if (arguments.size != 1) return false
            val value = arguments[0].value
            // Each type check returns false rather than throwing, so non-reference values and
            // non-named targets are simply rejected.
            if (value !is ReferenceValue) return false
            val target = value.target
            if (target !is NamedReference) return false
            // A null name fails before its text is compared.
            val name = target.name
            return name != null && name.text == ""
        }
    }
}
