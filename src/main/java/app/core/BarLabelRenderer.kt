/*
 * Draws one chart bar with its value label and time label by handing text and drawables to the
 * host chart through its selector-based dispatch. Calls arrive at dispatch, and the remainder of
 * the selector picks an action. Most actions forward to the chart with fixed selectors, while
 * remainder 3169 unpacks seven arguments into renderLabelAndLine. That method picks styles from
 * the bar item, falling back to the chart renderer's defaults, and draws the bar label. It then
 * has renderSpecialTimeInBar stack glow, background, shadow, fill and pattern drawables, and
 * finally draws the time label. The labelStyle field is rewritten on every bar render and can be
 * read back through remainder 1.
 */
package app.core

import android.content.Context
import android.graphics.BitmapShader
import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader
import android.text.TextUtils

@Retained
class BarLabelRenderer(
    @Retained @JvmField val chart: AccessibleTouchView,
    @Retained private val context: Context,
) : Renderer {
    /**
     * Holds the style of the last bar label drawn, including the white copy made for a tall bar,
     * and is returned by remainder 1.
     */
    @Retained
    @JvmField
    var labelStyle: TextStyle? = null

    // The operation is chosen by the remainder of the selector.
    private fun dispatchInternal(selector: Int, vararg args: Any?): Any? {
        // Only remainder 1 sets this, so every other handled action returns null, just like an
        // unhandled one.
        var result: TextStyle? = null
        // Kotlin's % keeps the sign of the dividend, so a negative selector gives a negative
        // remainder that no branch matches, and the call returns null.
        when (selector % (0x4f9f5f50 xor DispatchKey.value())) {
            1 -> result = labelStyle
            206 -> {
                val model = args[0] as ChartModel
                chart.dispatch(195893, model)
            }
            303 -> {
                chart.dispatch(188316)
            }
            427 -> {
                val x = args[0] as Float
                val y = args[1] as Float
                chart.dispatch(368779, x, y)
            }
            530 -> {
                val startX = args[0] as Float
                val startY = args[1] as Float
                val stopX = args[2] as Float
                val stopY = args[3] as Float
                // A null line style falls back to the chart renderer's default line style.
                val lineStyle = args[4] as LineStyle? ?: chart.chartRenderer.lineStyle
                chart.dispatch(200272, startX, stopX, startY, stopY, lineStyle, null, 0, true)
            }
            884 -> {
                val text = args[0] as String
                val x = args[1] as Float
                val y = args[2] as Float
                // A null text style falls back to the chart renderer's default text style.
                val style = args[3] as TextStyle? ?: chart.chartRenderer.textStyle
                chart.dispatch(
                    193165,
                    text,
                    x,
                    y,
                    style,
                    null,
                    10,
                    HorizontalAlignment.DEFAULT,
                    VerticalAlignment.DEFAULT,
                    false,
                )
            }
            1540 -> chart.clear()
            // The arguments must be in this order and of these types, or the cast throws; only the
            // third one, the bar's value y, may be null.
            3169 -> renderLabelAndLine(
                args[0] as Float,
                args[1] as Float,
                args[2] as Float?,
                args[3] as Float,
                args[4] as Float,
                args[5] as ChartMetrics,
                args[6] as ChartBarItem,
            )
            else -> return null
        }
        return result
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        return dispatchInternal(selector, *args)
    }

    override fun clear() {
        // This goes through the selector table instead of calling chart.clear, so the action taken
        // depends on the remainder 139672 gives.
        dispatchInternal(139672)
    }

    private fun renderLabelAndLine(
        left: Float,
        right: Float,
        y: Float?,
        startY: Float,
        endY: Float,
        metrics: ChartMetrics,
        shape: ChartBarItem,
    ) {
        with(shape) {
            // The bar's own style wins; otherwise the chart renderer's default is used, and the
            // later !! throws if both are null.
            labelStyle = labelBarAttribute ?: chart.chartRenderer.barLabelStyle

            val indexAttribute = labelIndexAttribute ?: chart.chartRenderer.indexLabelStyle

            val barcolor: BarColors = timeInRangeBarAttribute ?: chart.chartRenderer.barColors

            // The horizontal centre of the bar, e.g. left 10 and right 30 give 10 + 20 / 2 = 20.
            val cx = FloatMath.add(left, (right - left) / 2)
            if (y != null) {
                // By default the label sits 40 units past y, e.g. y 220 with startY 150 gives a
                // difference of 70 and a label at 260, while y 300 gives 150 > 100 and a label at
                // 200.
                var vleft = y + 40f
                // A tall bar gets its label drawn inside it, in white.
                if (y - startY > 100f) {
                    vleft = y - 100f
                    // Keeps the typeface, size and alignment but switches the colour, and the copy
                    // stays in labelStyle after this call.
                    labelStyle = with(labelStyle!!) {
                        TextStyle(typeface, size, Color.WHITE, alignment)
                    }
                }
                // An empty or null barLabel skips only the text; the bar drawables below are still
                // added.
                if (!TextUtils.isEmpty(barLabel)) {
                    chart.dispatch(
                        350482,
                        barLabel,
                        cx,
                        vleft,
                        labelStyle!!,
                        null,
                        3,
                        HorizontalAlignment.CENTER,
                        VerticalAlignment.CENTER,
                        false,
                    )
                }
                // startY and endY become the full background range, and y becomes the top of the
                // value fill.
                renderSpecialTimeInBar(left, right, startY, endY, y, isSelected, barcolor)
            }
            // The time label is drawn even when y is null, at the vertical position read from
            // metrics.
            chart.dispatch(
                235372,
                timeLabel,
                cx,
                metrics.dispatch(81027) as Float,
                indexAttribute!!,
                null,
                10,
                HorizontalAlignment.CENTER,
                VerticalAlignment.CENTER,
                false,
            )
        }
    }

    private fun renderSpecialTimeInBar(
        rectLeft: Float,
        rectRight: Float,
        y: Float,
        ydelta: Float,
        valueY: Float,
        selected: Boolean,
        barColor: BarColors,
    ) {
        val graphics = chart.graphics

        // Only a selected bar gets a glow, painted with an outer blur of radius 20 around the bar
        // rectangle.
        if (selected) {
            val specialTimeDrawableWrapper: TargetRangeDrawable = with(TargetRangeDrawable()) {
                dispatch(87449, 0)
                dispatch(127654, Bounds(rectLeft, rectRight))
                dispatch(199259, Bounds(y, ydelta))
                fillColor = barColor.selectedGlowColor
                cornerRadius = barColor.cornerRadius
                strokeWidth = 0f
                this
            }
            (specialTimeDrawableWrapper.dispatch(196035) as Paint).maskFilter =
                BlurMaskFilter(20f, BlurMaskFilter.Blur.OUTER)
            // The blurred paint is registered with the graphics paints before the glow drawable is
            // added.
            graphics.paints.dispatch(212834, specialTimeDrawableWrapper.dispatch(165339) as Paint)
            graphics.drawables.dispatch(31585, specialTimeDrawableWrapper)
        }
        // The background spans the whole range from y to ydelta, while the value fill further down
        // spans only y to valueY.
        val backgroundSpecialDrawableWrapper = with(TargetRangeDrawable()) {
            dispatch(179537, -3)
            dispatch(50914, Bounds(rectLeft, rectRight))
            dispatch(99497, Bounds(y, ydelta))
            fillColor = barColor.backgroundColor
            cornerRadius = barColor.cornerRadius
            strokeWidth = 0f
            this
        }
        with(graphics) {
            // The background is registered as a plot area under the current count, and the count
            // is raised afterwards so the next area gets the next index.
            plotAreas.add(
                PlotArea(
                    backgroundSpecialDrawableWrapper,
                    plotAreaCount,
                    ""
                )
            ); plotAreaCount = IntMath2.add(
                plotAreaCount,
                1
            )
        }
        graphics.drawables.dispatch(192739, backgroundSpecialDrawableWrapper)
        // The shadow reuses the background bounds with an inner blur of radius 10.
        val shadowWrapperSpecialDrawableWrapper = with(TargetRangeDrawable()) {
            dispatch(379061, -2)
            dispatch(189046, Bounds(rectLeft, rectRight))
            dispatch(218444, Bounds(y, ydelta))
            fillColor = barColor.shadowColor

            cornerRadius = barColor.cornerRadius
            strokeWidth = 0f
            this
        }
        (shadowWrapperSpecialDrawableWrapper.dispatch(372537) as Paint).maskFilter =
            BlurMaskFilter(10f, BlurMaskFilter.Blur.INNER)
        graphics.paints.dispatch(289574, shadowWrapperSpecialDrawableWrapper.dispatch(249753) as Paint)
        graphics.drawables.dispatch(77629, shadowWrapperSpecialDrawableWrapper)
        with(TargetRangeDrawable()) {
            dispatch(152678, -1); dispatch(169861, Bounds(rectLeft, rectRight))
            dispatch(345065, Bounds(y, valueY))
            cornerRadius = barColor.cornerRadius
            strokeWidth = 0f
            // A selected bar uses selectedColor for its fill; any other bar uses color.
            fillColor = if (selected) barColor.selectedColor else barColor.color
            graphics.drawables.dispatch(296338, this)
        }
        // The pattern overlay is added only for a selected bar that has a pattern bitmap, tiled
        // with REPEAT in both directions.
        if (selected && barColor.pattern != null) {
            with(TargetRangeDrawable()) {
                dispatch(317669, 2)
                dispatch(119980, Bounds(rectLeft, rectRight))
                dispatch(279836, Bounds(y, valueY))
                cornerRadius = barColor.cornerRadius
                strokeWidth = 0f
                fillColor = Color.WHITE
                ((dispatch(295797) as Paint)).apply {
                    this.shader = BitmapShader(
                        barColor.pattern ?: return@with,
                        Shader.TileMode.REPEAT,
                        Shader.TileMode.REPEAT
                    )
                }
                graphics.drawables.dispatch(192739, this)
            }
        }
    }

    companion object
}
