/*
 * Draws a vertical bar of up to five stacked colored segments, filled from the bottom up, with a
 * rounded frame stroked over them. The ranges values are percentages of the bar height, and
 * hasData switches both the background color and whether any segments are drawn. Assigning these
 * fields does not itself trigger a redraw.
 */
package app.core

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.VisibleForTesting
import com.fendaria.clarity.mobile.R

@KeepMarker4
class RangeBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The paints and the rectangle are created once and reused on every draw. barRect is shared by
     * the segment fills and the frame, so the frame must be set up after the fills.
     */
    private val fillPaint = Paint()
    private val backgroundPaint = Paint()
    private val strokePaint = Paint()
    private val barRect = RectF()

    @KeepMarker4
    var hasData = false
    @KeepMarker4
    var ranges: Quintuple = Quintuple()


    companion object {
        @VisibleForTesting
        const val STROKE_WIDTH_DP = 8
        @VisibleForTesting
        const val BAR_GAP_RATIO = 0.015f
    }

    init {
        fillPaint.style = Paint.Style.FILL
        backgroundPaint.style = Paint.Style.FILL
        strokePaint.style = Paint.Style.STROKE
    }


    @KeepMarker4
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val barHeight = height.toFloat()
        // The gap is 1.5% of the height, so a 400px bar leaves 6px below each segment.
        val gap = barHeight * BAR_GAP_RATIO

        backgroundPaint.color = context.getColor(
            if (hasData) R.color.colorCardBackground else R.color.colorNoDataResistor
        )
        canvas.drawRect(0f, 0f, width.toFloat(), barHeight, backgroundPaint)

        if (hasData) {
            // currentTop starts at the bottom edge and moves up by each drawn segment's height.
            // The order runs minX, minY, maxX, maxY, then scale on top. Values are not clamped, so
            // totals above 100 run past the top of the view.
            var currentTop = barHeight - drawFillPortion(canvas, ranges.minX, barHeight, gap, barHeight, R.color.colorVeryLow)
            currentTop -= drawFillPortion(canvas, ranges.minY, barHeight, gap, currentTop, R.color.colorBelowRange)
            currentTop -= drawFillPortion(canvas, ranges.maxX, barHeight, gap, currentTop, R.color.colorInRange)
            currentTop -= drawFillPortion(canvas, ranges.maxY, barHeight, gap, currentTop, R.color.colorAboveRange)
            drawFillPortion(canvas, ranges.scale, barHeight, gap, currentTop, R.color.colorVeryHigh)
        }

        // Draw Stroke
        val strokeWidth = STROKE_WIDTH_DP * context.resources.displayMetrics.density
        strokePaint.color = context.getColor(R.color.colorCardBackground)
        strokePaint.strokeWidth = strokeWidth
        // Pushing the rectangle half a stroke outside the view leaves only the inner half of the
        // stroke visible along the edges.
        val p = strokeWidth / 2f
        barRect.set(-p, -p, width.toFloat() + p, barHeight - gap + p)
        canvas.drawRoundRect(barRect, strokeWidth, strokeWidth, strokePaint)
    }

    private fun drawFillPortion(canvas: Canvas, value: Double, barHeight: Float, gap: Float, currentTop: Float, colorResId: Int): Float {
        // Zero or negative values draw nothing and return 0, so the next segment starts at the
        // same top.
        if (value > 0) {
            // For height 400 and value 25, fillHeight is 100. The rectangle then spans
            // currentTop-100 to currentTop-6, leaving the gap at its bottom.
            val fillHeight = barHeight * value.toFloat() / 100f
            barRect.set(0f, currentTop - fillHeight, width.toFloat(), currentTop - gap)
            fillPaint.color = context.getColor(colorResId)
            canvas.drawRect(barRect, fillPaint)
            return fillHeight
        }
        return 0f
    }
}
