/*
 * Draws a text label for a percent-positioned marker and offers a running fold over long values.
 * Instance dispatch reduces the code modulo a value derived from KeySource: remainder 1 paints the
 * label onto a canvas with a shared Paint, 8 returns the text colour, and any other remainder
 * passes the reduced key up to PercentMarker. The companion either forwards text to a CodeMap or
 * builds a list of accumulated values.
 */
package app.core

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF

import java.util.ArrayList

class AxisLabel3(percent: Float, borderColor: Int = Color.DKGRAY, lineColor: Int = Color.LTGRAY, lineWidth: Float, lineLength: Int, textSize: Float = 26F, label: String? = null, @JvmField val textColor: Int = Color.BLACK) : PercentMarker(percent, borderColor, lineColor, lineWidth, lineLength, textSize, label) {
    override fun dispatch(code: Int, vararg args: Any?): Any? {
        val key = code % (0x4f9f5f50 xor KeySource.value())
        return when (key) {
            1 -> {
                val canvas = args[0] as Canvas?
                val layout = args[1] as BoxLayout
                val paint = args[2] as Paint
                // The caller's colour and stroke width are saved here so the shared Paint gets
                // those two settings back once drawing is done.
                val defColor = paint.color
                val strokeWidth = paint.strokeWidth
                paint.isAntiAlias = true
                paint.color = textColor
                paint.textSize = TextMetrics.dispatchStatic(379869, sizeFactor, layout.scale) as Float
                paint.strokeWidth = 1.5f
                val y = dispatch(322315, layout) as Float
                // Only draw when the text fits inside the padded label height.
                if (paint.textSize < labelHeight - padding * 2 && canvas != null) {
                    // The text starts twice the padding in from the layout's left edge, and its
                    // baseline sits half a label height below y, moved by half the font ascent.
                    canvas.drawText(label, (layout.dispatch(295458) as RectF).left + padding * 2, y + labelHeight / 2f + paint.fontMetrics.ascent / 2f, paint)
                }
                paint.color = defColor
                paint.strokeWidth = strokeWidth
                null
            }
            8 -> textColor
            else -> super.dispatch(key, *args)
        }
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun dispatchStatic(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor KeySource.value())) {
            14 -> (args[1] as CodeMap).dispatch(318482, args[0] as CharSequence, args[2] as Int) as List<*>
            15 -> {
                val values = args[0] as LongArray
                var acc = args[1]
                val combine = args[2] as BinaryOp<Any?, Any?, Any?>
                if (ArrayChecks.staticDispatch(287778, values) as Boolean) {
                    SingleList.of(acc)
                } else {
                    // Running fold: the initial value followed by every intermediate result.
                    val list = ArrayList<Any?>(values.size + 1)
                    list.add(acc)
                    for (value in values) {
                        // Example: values [1, 2, 3], a start of 0 and an adding combine give [0,
                        // 1, 3, 6]; each long is boxed before combine receives it.
                        acc = combine.invoke(acc, LongBox.box(value))
                        list.add(acc)
                    }
                    list
                }
            }
            else -> null
        }
    }
}
