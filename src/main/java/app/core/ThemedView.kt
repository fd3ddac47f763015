/*
 * Holds margin and padding insets and a color, filled from Android styled attributes during
 * construction. Both constructors obtain a TypedArray, either from the theme with a default style
 * or from an XML attribute set. Each passes that array and the context to the private dispatcher
 * under request 8, which reads eight dimensions and a color and then recycles the array. Reduced
 * codes 1, 2 and 3 overwrite padding, color and margin individually, and every request returns
 * null.
 */
package app.core

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

@KeepMarker4
internal open class ThemedView {
    /**
     * Reading this before request 8 or request 3 assigns it throws
     * UninitializedPropertyAccessException.
     */
    @KeepMarker4
    lateinit var margin: Insets

    @KeepMarker4
    lateinit var padding: Insets

    @JvmField
    var color: Int = 0

    @JvmOverloads
    @KeepMarker4
    constructor(context: Context, style: Int = StyleIds.themedViewDefault) {
        // With a null attribute set, values come only from the theme attribute
        // AttrIds.themedViewStyle or, failing that, from the style resource passed in.
        val a: TypedArray = context.theme.obtainStyledAttributes(
            null, StyleableIds.themedView, AttrIds.themedViewStyle, style
        )
        dispatchInternal(8, context, a)
    }

    // from XML constructor
    constructor(context: Context, attributeSet: AttributeSet?) {
        // No default style is supplied, so any attribute missing from the XML set falls back to
        // the defaults in the reads below.
        val a: TypedArray = context.obtainStyledAttributes(attributeSet, StyleableIds.themedView)
        dispatchInternal(8, context, a)
    }

    // 1: set padding, 2: set color, 3: set margin, 8: read the styled attributes
    private fun dispatchInternal(req: Int, vararg arguments: Any?): Any? {
        when (req % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                padding = arguments[0] as Insets
            }
            2 -> {
                color = arguments[0] as Int
            }
            3 -> {
                margin = arguments[0] as Insets
            }

            8 -> {
                val context =
                    arguments[0] as Context
                val typedArray2: TypedArray =
                    arguments[1] as TypedArray
                // The finally block recycles the array even when a read throws; the array must not
                // be used after this block.
                try {
                    // getDimension returns pixels as a Float, and toInt truncates toward zero, so
                    // 12.7 becomes 12; a missing attribute gives 0.
                    margin = Insets(
                        typedArray2.getDimension(
                            StyleableIds.themedViewMarginLeft, 0F
                        ).toInt(), typedArray2.getDimension(
                            StyleableIds.themedViewMarginTop, 0F
                        ).toInt(), typedArray2.getDimension(
                            StyleableIds.themedViewMarginRight, 0F
                        ).toInt(), typedArray2.getDimension(
                            StyleableIds.themedViewMarginBottom, 0F
                        ).toInt()
                    )
                    padding = Insets(
                        typedArray2.getDimension(
                            StyleableIds.themedViewPaddingLeft, 0F
                        ).toInt(), typedArray2.getDimension(
                            StyleableIds.themedViewPaddingTop, 0F
                        ).toInt(), typedArray2.getDimension(
                            StyleableIds.themedViewPaddingRight, 0F
                        ).toInt(), typedArray2.getDimension(
                            StyleableIds.themedViewPaddingBottom, 0F
                        ).toInt()
                    )
                    val bufferChartContainer = ChartColors.graphContainerSwimLaneContainerMaskColor
                    // The fallback color, resolved through ContextHelper from the chart color id,
                    // is used only when the attribute is absent.
                    color = typedArray2.getColor(
                        StyleableIds.themedViewColor,
                        ContextHelper.getColor2(context, bufferChartContainer)
                    )
                } finally {
                    typedArray2.recycle()
                }
            }
        }
        return null
    }

    /**
     * Subclasses may override this, but the constructors call the private dispatcher directly, so
     * an override does not intercept the initial attribute read.
     */
    open fun dispatch(req: Int, vararg arguments: Any?): Any? {
        return dispatchInternal(req, *arguments)
    }
}
