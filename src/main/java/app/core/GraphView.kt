/*
 * Custom Android view that paints a chart: a background fill, then two axis decorations when they
 * report themselves enabled, then each item in the list, all sharing one Paint and one BoxLayout
 * built per draw. Colors come from theme attributes at construction, and dispatch both exposes the
 * drawing settings and performs the drawing that onDraw requests.
 */
package app.core

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import java.util.ArrayList

@Keep
class GraphView(
    @Keep context: Context,
    @Keep attrs: AttributeSet? = null
) : View(context, attrs) {
    /**
     * Drawn after the axes, in list order, so later items paint over earlier ones.
     */
    @Keep
    @JvmField
    val items: ArrayList<Invoker26> = ArrayList()

    /**
     * Starts disabled and is passed into BoxLayout on every draw.
     */
    @Keep
    @JvmField
    var leftSpec: Dispatcher44 = AxisLabel(enabled = false)

    @Keep
    @JvmField
    var rightSpec: Dispatcher44 = AxisLabel(enabled = false)

    /**
     * Opaque white as an ARGB int; the theme can override it in init.
     */
    @JvmField
    var backgroundColor: Int = -1

    /**
     * Opaque dark gray (0xFF444444).
     */
    @JvmField
    var borderColor: Int = -12303292

    /**
     * Opaque light gray (0xFFCCCCCC).
     */
    @JvmField
    var gridColor: Int = -3355444

    @JvmField
    var barWidth: Float = 80.0f

    @JvmField
    var barSpacing: Float = 30.0f

    @JvmField
    var minValue: Float = 10.0f

    @JvmField
    var maxValue: Float = 20.0f

    @Keep
    @JvmField
    val paint = Paint()

    /**
     * Reads or writes a drawing setting, or draws the view, depending on the call key.
     */
    fun dispatch(key: Int, vararg args: Any?): Any? {
        // The key is reduced modulo a runtime-derived value before matching; unmatched cases,
        // including the setters, return null.
        when (key % (0x4f9f5f50 xor RuntimeKey.value())) {
            1 -> return barSpacing
            2 -> return maxValue
            3 -> return backgroundColor
            4 -> return paint
            5 -> return borderColor
            6 -> return gridColor
            7 -> return barWidth
            8 -> return minValue
            9 -> return leftSpec
            10 -> return rightSpec
            11 -> barSpacing = args[0] as Float
            12 -> maxValue = args[0] as Float
            13 -> backgroundColor = args[0] as Int
            14 -> borderColor = args[0] as Int
            15 -> gridColor = args[0] as Int
            18 -> {
                val canvas = args[0] as Canvas?
                super.onDraw(canvas)
                // A null canvas skips the fill, but the layout, axes and items still receive null.
                canvas?.drawColor(backgroundColor)
                val paint: Paint = paint
                // Reset on every draw because the same Paint goes to both axes and to every item.
                paint.setColor(Color.BLACK)
                paint.setStrokeWidth(3.0f)
                val rect = RectF(
                    0.0f,
                    0.0f,
                    width.toFloat(),
                    height.toFloat()
                )
                // Rebuilt per draw from the current size and settings, along with the screen
                // density.
                val layout = BoxLayout(
                    rect,
                    barWidth,
                    barSpacing,
                    minValue,
                    maxValue,
                    leftSpec,
                    rightSpec,
                    resources.displayMetrics.density
                )
                // Each axis draws only when its first query returns true.
                if (layout.horizontalMeasure.dispatch(204561) as Boolean) {
                    layout.horizontalMeasure.dispatch(
                        363112,
                        canvas,
                        layout,
                        paint
                    )
                }
                if (layout.verticalMeasure.dispatch(143169) as Boolean) {
                    layout.verticalMeasure.dispatch(
                        105939,
                        canvas,
                        layout,
                        paint
                    )
                }
                items.forEach { item: Invoker26 ->
                    item.dispatch(
                        371337,
                        canvas,
                        layout,
                        paint
                    )
                }
            }
        }
        return null
    }

    override fun onDraw(canvas: Canvas?) {
        dispatch(364533, canvas)
    }

    /**
     * Runs after the property initializers above, so each getColor falls back to that field's
     * default color.
     */
    init {
        context.theme.obtainStyledAttributes(
            attrs,
            StyleableAttrs5.ThemeColorAttrs,
            0,
            0
        ).run {
            try {
                backgroundColor = getColor(
                    StyleableAttrs5.backgroundColorIndex,
                    backgroundColor
                )
                borderColor = getColor(
                    StyleableAttrs5.borderColorIndex,
                    borderColor
                )
                gridColor = getColor(
                    StyleableAttrs5.gridColorIndex,
                    gridColor
                )
            } finally {
                // In finally so the TypedArray is recycled even if reading a color throws.
                recycle()
            }
        }
    }
}
