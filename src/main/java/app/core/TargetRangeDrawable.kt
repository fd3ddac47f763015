package app.core

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

@Preserve
class TargetRangeDrawable : ChartElement() {

    val path = Path()
    val bounds = RectF()

    // Corner radius in px of the bottom corners.
    var radius = 0f

    // Corner radius in px of the top corners, limited by the rectangle height.
    var innerRadius = 0f

    // Requested corner radius in px of the top corners.
    var minInnerRadius = 0f

    // Color of the rectangle fill.
    var fillColor: Int = Color.TRANSPARENT

    // Color of the stroke.
    var strokeColor: Int = Color.TRANSPARENT

    // Width of the stroke.
    var strokeWidth = 0f

    // Rectangle left position in px.
    var left = 0f

    // Rectangle top position in px.
    var top = 0f

    // Rectangle right position in px.
    var right = 0f

    // Rectangle bottom position in px.
    var bottom = 0f

    fun updateBounds(width: Int, height: Int) {
        LayoutDispatcher.fitRange(xRange, visibleXRange, dataXRange)
        LayoutDispatcher.fitRange(yRange, visibleYRange, dataYRange)

        this.left = LayoutDispatcher.mapValue(width.toFloat(), xRange.min)
        this.top = LayoutDispatcher.mapValue(height.toFloat(), yRange.max, true)
        this.right = LayoutDispatcher.mapValue(width.toFloat(), xRange.max)
        this.bottom = LayoutDispatcher.mapValue(height.toFloat(), yRange.min, true)
        innerRadius = minInnerRadius
        val rangeHeight = bottom - top
        if (rangeHeight < innerRadius) {
            innerRadius = Math.max(0f, rangeHeight)
        }
    }

    override fun setBounds(width: Int, height: Int) {
        updateBounds(width, height)
        super.setBounds(width, height)
    }

    override fun isEnabled(): Boolean {
        return visible
    }

    override fun draw(@Preserve canvas: Canvas) {
        val width = canvas.getWidth()
        val height = canvas.getHeight()
        updateBounds(width, height)
        if (visible && xRange.max != xRange.min) {
            paint.color = fillColor
            paint.style = Paint.Style.FILL
            path.reset()
            path.moveTo(left, bottom)
            bounds.set(left, top, left + innerRadius, top + innerRadius)
            path.arcTo(bounds, 180.0f, 90.0f)
            bounds.set(right - innerRadius, top, right, top + innerRadius)
            path.arcTo(bounds, 270.0f, 90.0f)
            bounds.set(right - radius, bottom - radius, right, bottom)
            path.arcTo(bounds, 0.0f, 90.0f)
            bounds.set(left, bottom - radius, left + radius, bottom)
            path.arcTo(bounds, 90.0f, 90.0f)
            path.close()
            canvas.drawPath(path, paint)
            if (strokeWidth > 0) {
                paint.strokeWidth = strokeWidth
                paint.style = Paint.Style.STROKE
                paint.color = strokeColor
                canvas.drawPath(path, paint)
            }
        }
        super.draw(canvas)
    }
}
