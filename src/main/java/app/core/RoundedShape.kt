/*
 * Draws a rectangle with rounded top and bottom corners, a fill and an optional outline, over a
 * RenderNode, with all work routed through integer-coded dispatch. draw sends a code to drawShape;
 * the canvas branch passes the canvas size on, builds the outline in the reused path and bounds2,
 * fills it, strokes it when strokeWidth is positive, then lets the superclass draw. Other branches
 * compute edges from supplied sizes, read or write the radius, color and width fields, or defer to
 * RenderNode.
 */
package app.core

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

/* RoundedShape.kt - Rounded rectangle drawn with a fill and an optional stroke */
@KeepMarker4
open class RoundedShape : RenderNode() {
    override fun draw(canvas: Canvas) {
        drawShape(228069, canvas)
    }

    private fun drawShape(i: Int, vararg objArr: Any?): Any? {
        var rectF: Any? = null
        val code = i % (KeyState.key() xor 0x4f9f5f50)
        when (code) {
            2 -> {
                // Horizontal edges are computed by LayoutDispatcher from the first int and
                // vertical edges from the second, each against a Bounds limit read through
                // dispatch; bottom and top pass an extra true flag.
                val intValue = objArr[0] as Int
                val intValue2 = objArr[1] as Int
                LayoutDispatcher.call(207200, dispatch(109952) as Bounds, dispatch(377333) as Bounds, dispatch(330177) as Bounds)
                LayoutDispatcher.call(42210, dispatch(304197) as Bounds, dispatch(280623) as Bounds, dispatch(341949) as Bounds)
                left = (LayoutDispatcher.call(207202 /*left*/, intValue.toFloat(), (dispatch(347846) as Bounds).min) as Float)
                right = (LayoutDispatcher.call(26863 /*right*/, intValue.toFloat(), (dispatch(367031) as Bounds).max) as Float)
                bottom = (LayoutDispatcher.call(372195 /*bottom*/, intValue2.toFloat(), (dispatch(143043) as Bounds).min, true) as Float)
                top = (LayoutDispatcher.call(326151 /*top*/, intValue2.toFloat(), (dispatch(373263) as Bounds).max, true) as Float)
            }

            3 -> rectF = radiusBottom
            4 -> rectF = fillColor
            5 -> rectF = strokeColor
            6 -> rectF = strokeWidth
            7 -> rectF = radiusTop
            8 -> fillColor = objArr[0] as Int
            9 -> strokeColor = objArr[0] as Int
            10 -> strokeWidth = objArr[0] as Float
            32 -> rectF = dispatch(370720) as Boolean
            995 -> {
                val intValue3 = objArr[0] as Int
                val intValue4 = objArr[1] as Int
                // The sizes go through this object's dispatch before the superclass handler
                // receives them.
                dispatch(287777, intValue3, intValue4)
                super.dispatch(162149, intValue3, intValue4)
            }

            1686 -> {
                val canvas = objArr[0] as Canvas
                val width = canvas.width
                val height = canvas.height
                // The canvas size is sent through dispatch before the path is built, so
                // size-dependent state can update first.
                dispatch(11513, width, height)
                if (dispatch(82945) as Boolean) {
                    (dispatch(268938) as Paint).color = fillColor
                    (dispatch(161502) as Paint).style = Paint.Style.FILL
                    // The path is rebuilt on every draw: it starts at bottom-left and adds four
                    // quarter arcs clockwise from 180 degrees, top corners using radiusTop and
                    // bottom corners radiusBottom, each oval one radius wide.
                    path.reset()
                    path.moveTo(left, bottom)
                    bounds2.set(left, top, FloatAdder.sum(left, radiusTop), PagedSourceAdapter.add(radiusTop, top))
                    path.arcTo(bounds2, 180.0f, 90.0f)
                    bounds2.set(right - radiusTop, top, right, radiusTop + top)
                    path.arcTo(bounds2, 270.0f, 90.0f)
                    bounds2.set(right - radiusBottom, bottom - radiusBottom, right, bottom)
                    path.arcTo(bounds2, 0.0f, 90.0f)
                    bounds2.set(left, bottom - radiusBottom, FloatAdder.sum(radiusBottom, left), bottom)
                    path.arcTo(bounds2, 90.0f, 90.0f)
                    path.close()
                    canvas.drawPath(path, dispatch(303471) as Paint)
                    // A zero or negative width skips the outline; the stroke pass reuses the same
                    // path.
                    if (strokeWidth > 0.0f) {
                        (dispatch(54066) as Paint).strokeWidth = strokeWidth
                        (dispatch(268938) as Paint).style = Paint.Style.STROKE
                        (dispatch(138480) as Paint).color = strokeColor
                        canvas.drawPath(path, dispatch(238242) as Paint)
                    }
                }
                super.draw(canvas)
            }

            else -> return super.dispatch(code, *objArr)
        }
        // Getter branches return through rectF; setter and drawing branches return null.
        return rectF
    }

    @JvmField
    var right = 0.0f

    @JvmField
    var top = 0.0f

    @JvmField
    var bottom = 0.0f

    @JvmField
    var left = 0.0f
    @JvmField
    var radiusTop = 0.0f
    @JvmField
    var radiusBottom = 0.0f
    @JvmField
    var fillColor = 0

    @JvmField
    var strokeWidth = 0.0f

    @JvmField
    var strokeColor = 0

    /**
     * Reused across draws, so drawing allocates no new Path or RectF.
     */
    @JvmField
    val path: Path = Path()
    @JvmField
    val bounds2: RectF = RectF()
    override fun dispatch(i: Int, vararg objArr: Any?): Any? = drawShape(i, *objArr)
}
