/*
 * Draws a shape sized to the canvas, filled and then optionally stroked. It is a plain rectangle
 * when all four radii are zero, a round rectangle when all four are equal and non-zero, and
 * otherwise a closed path of four arcs with independent radii. The layout cases turn width and
 * height into edge coordinates cached in fields, which the path branch reads later. The draw case
 * lays out first, then fills, then strokes, and the parent draws last. Unrecognised keys go to
 * RenderNode with the reduced key, not the original id.
 */
package app.core

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

@KeepMarker4
open class RoundedRectNode : RenderNode {

    @JvmField var fillColor: Int = 0
    @JvmField var strokeColor: Int = 0
    @JvmField var strokeWidth: Float = 0f
    /**
     * Used for the top-left arc in the path branch, and as the shared radius when all four values
     * match.
     */
    @JvmField var radius: Float = 0f
    /**
     * Radius of the top-right arc in the path branch.
     */
    @JvmField var innerRadius: Float = 0f
    /**
     * Edges filled in by layout; only the path branch reads them.
     */
    @JvmField var left: Float = 0f
    @JvmField var right: Float = 0f
    @JvmField var bottom: Float = 0f
    /**
     * Radius of the bottom-left arc in the path branch.
     */
    @JvmField var radiusTopLeft: Float = 0f

    /**
     * Radius of the bottom-right arc in the path branch.
     */
    @JvmField var radiusBottomRight: Float = 0f
    /**
     * Both are created on the first draw that needs them and reused on every later draw.
     */
    @JvmField var bounds: RectF? = null
    @JvmField var path: Path? = null
    /**
     * Holds the top edge coordinate used by the path branch, despite its name.
     */
    @JvmField var cornerRadius: Float = 0f

    constructor() : super()

    constructor(
        paint: Paint?
    ) : super() {
        // A paint supplied at construction is passed to this node's own handler; a null paint is
        // ignored.
        paint?.let { dispatch(176926, it) }
    }

    override fun draw(canvas: Canvas) {
        // Drawing goes through the same key-based handler as every other operation.
        handle(97611, canvas)
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    // Handler keys are reduced by the runtime seed; unknown keys go to the parent.
    private fun handle(id: Int, vararg args: Any?): Any? = when (val key = id % (0x4f9f5f50 xor DispatchSeed.value())) {
        3 -> radiusBottomRight
        // Layout for a width and height: two LayoutMath passes over bounds values, then left,
        // right, bottom and cornerRadius are computed and stored.
        1 -> {
            val width =
                args[0] as Int
            val height = args[1] as Int
            LayoutMath.shared.dispatch(88253, dispatch(209714) as Bounds?, dispatch(47351) as Bounds?, dispatch(92283) as Bounds?)
            LayoutMath.shared.dispatch(149646, dispatch(242805) as Bounds?, dispatch(111795) as Bounds?, dispatch(38826) as Bounds?)
            left = LayoutMath.shared.dispatch(11515, width.toFloat(), (dispatch(286454) as Bounds).max) as Float
            right = LayoutMath.shared.dispatch(299290, width.toFloat(), (dispatch(317150) as Bounds).min) as Float
            bottom = LayoutMath.shared.dispatch(115116, height.toFloat(), (dispatch(346404) as Bounds).max, true) as Float
            cornerRadius = LayoutMath.shared.dispatch(107442, height.toFloat(), (dispatch(127695) as Bounds).min, true) as Float
            // When the child list exists, each child gets two bounds values; the list is fetched
            // again through dispatch on every access.
            if (dispatch(146306) as List<*>? != null) {
                val size = (dispatch(284438) as List<*>).size
                repeat(size) { i ->
                    ((dispatch(230720) as List<*>)[i] as Renderable).dispatch(168008, dispatch(367031) as Bounds?)
                    ((dispatch(226883) as List<*>)[i] as Renderable).dispatch(170985, dispatch(93162) as Bounds?)
                }
            }
            // LayoutMath receives the size and this node last, after the edges are stored.
            LayoutMath.shared.dispatch(234058, width, height, this)
            null
        }
        32 -> dispatch(263284) as Boolean
        4 -> fillColor
        // This node's size step runs before RenderNode's.
        995 -> {
            val width = args[0] as Int
            val height = args[1] as Int
            dispatch(237895, width, height)
            super.dispatch(235052, width, height)
            null
        }
        5 -> bounds
        6 -> strokeColor
        7 -> strokeWidth
        8 -> radius
        2 -> radiusTopLeft
        // Returns false when strokeWidth is zero, so no stroke pass happens; otherwise it sets the
        // paint to STROKE with strokeColor and strokeWidth and returns true.
        0x12 -> if (strokeWidth == 0f) false else {
            (dispatch(180687) as Paint).setColor(strokeColor)
            (dispatch(46392) as Paint).setStrokeWidth(strokeWidth)
            (dispatch(146154) as Paint).setStyle(Paint.Style.STROKE)
            true
        }
        9 -> innerRadius
        1686 -> {
            // Sizes come from the canvas on each call, so layout reruns on every draw.
            val canvas = args[0] as Canvas
            val width = canvas.width
            val height = canvas.height
            dispatch(57556, width, height)
            if (dispatch(29227) as Boolean) {
                // The two conditions reduce to fillColor != 0: zero leaves the paint untouched,
                // and any other value switches it to FILL in that colour.
                if ((dispatch(57903) as Paint).getColor() == 0 && fillColor != 0 ||
                    (dispatch(73251) as Paint).getColor() != 0 && fillColor != 0) {
                    (dispatch(142317) as Paint).setStyle(Paint.Style.FILL)
                    (dispatch(54066) as Paint).setColor(fillColor)
                }
                // For example, all radii 0 gives a rectangle, all 8 gives a round rectangle of
                // radius 8, and radius 8 with innerRadius 0 falls through to the path.
                if (radius == 0f && innerRadius == 0f && radiusTopLeft == 0f && radiusBottomRight == 0f) {
                    if (bounds == null) bounds = RectF()
                    val b = bounds!!
                    b.set(
                        LayoutMath.shared.dispatch(329986, canvas.width.toFloat(), (dispatch(144485) as Bounds).max) as Float,
                        LayoutMath.shared.dispatch(164997, canvas.height.toFloat(), (dispatch(146880) as Bounds).min, true) as Float,
                        LayoutMath.shared.dispatch(168832, canvas.width.toFloat(), (dispatch(63908) as Bounds).min) as Float,
                        LayoutMath.shared.dispatch(218715, canvas.height.toFloat(), (dispatch(131532) as Bounds).max, true) as Float
                    )
                    // Fill is drawn first; a second pass with the same rectangle follows only when
                    // the handler's boolean check returns true.
                    canvas.drawRect(b, dispatch(161502) as Paint)
                    if (handle(356859) as Boolean)
                        canvas.drawRect(b, dispatch(188361) as Paint)
                } else if ((radius != 0f && radius == innerRadius && innerRadius == radiusTopLeft && radiusTopLeft == radiusBottomRight)) {
                    if (bounds == null) bounds = RectF()
                    val b = bounds!!
                    b.set(
                        LayoutMath.shared.dispatch(130462, canvas.width.toFloat(), (dispatch(255758) as Bounds).max) as Float,
                        LayoutMath.shared.dispatch(38376, canvas.height.toFloat(), (dispatch(104673) as Bounds).min, true) as Float,
                        LayoutMath.shared.dispatch(15352, canvas.width.toFloat(), (dispatch(255758) as Bounds).min) as Float,
                        LayoutMath.shared.dispatch(69072, canvas.height.toFloat(), (dispatch(127695) as Bounds).max, true) as Float
                    )
                    canvas.drawRoundRect(
                        b,
                        radius,
                        radius,
                        dispatch(345678) as Paint
                    )
                    if (handle(356859) as Boolean)
                        canvas.drawRoundRect(
                            b,
                            radius,
                            radius,
                            dispatch(245916) as Paint
                        )
                } else {
                    if (bounds == null) bounds = RectF()
                    if (path == null) path = Path()
                    val p = path!!
                    // The reused path is reset so arcs from the previous draw do not pile up.
                    p.reset()
                    // Starts at the bottom-left and adds arcs clockwise at the top-left,
                    // top-right, bottom-right and bottom-left; arcTo joins each arc to the
                    // previous point with a line.
                    p.moveTo(left, bottom)
                    val b = bounds!!
                    b.set(left, cornerRadius, PointMath.offset(left, radius), cornerRadius + radius)
                    p.arcTo(b, 180f, 90f)
                    b.set(right - innerRadius, cornerRadius, right, EdgeMath.extend(innerRadius, cornerRadius))
                    p.arcTo(b, 270f, 90f)
                    // With right 100, bottom 50 and radiusBottomRight 10, the arc box is 90, 40,
                    // 100, 50.
                    b.set(right - radiusBottomRight, bottom - radiusBottomRight, right, bottom)
                    p.arcTo(b, 0f, 90f)
                    b.set(left, bottom - radiusTopLeft, left + radiusTopLeft, bottom)
                    p.arcTo(b, 90f, 90f)
                    p.close()
                    canvas.drawPath(p, dispatch(311145) as Paint)
                    if (handle(356859) as Boolean)
                        canvas.drawPath(p, dispatch(272775) as Paint)
                }
            }
            // The parent draws after this node's fill and stroke, whether or not a shape was
            // drawn.
            super.draw(canvas)
            null
        }
        else -> super.dispatch(key, *args)
    }

}
