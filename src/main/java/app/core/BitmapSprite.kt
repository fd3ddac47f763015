/*
 * A scene node that holds an optional bitmap, lays it out on a canvas and draws it. Every getter,
 * every setter and the layout step go through dispatch. Dispatch reduces the incoming id modulo a
 * value derived from KeyState.key() and passes unmatched keys to SceneNode. Layout works in a span
 * of 1000 units across the canvas: it starts from the anchor, may mirror it, shifts it by the
 * bitmap's size for the chosen alignment, and converts the result to pixels. draw passes the
 * canvas size through dispatch before it calls drawBitmap.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

@KeepMarker4
class BitmapSprite() : SceneNode() {

    var bitmap: Bitmap? = null

    constructor(bitmap: Bitmap) : this() {
        this.bitmap = bitmap
    }

    /**
     * Pixel position written by layout. A nonzero value here with both anchors at zero makes
     * layout return early, so a position set directly through dispatch is kept.
     */
    var posX: Float = 0f
    var posY: Float = 0f
    /**
     * Anchor in the 1000-unit span that layout converts to pixels.
     */
    var anchorX: Float = 0f
    var anchorY: Float = 0f
    var horizontalAlign: HorizontalAlign = HorizontalAlign.CENTER
    var verticalAlign: VerticalAlign = VerticalAlign.CENTER
    var scale: Float = -1f // -3 measures anchorX from the right edge

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        when (val key = id % (KeyState.key() xor 0x4f9f5f50)) {
            1 -> {
                val canvasWidth = args[0] as Int
                val canvasHeight = args[1] as Int
                if (bitmap == null || (posX != 0f || posY != 0f) && anchorX == 0f && anchorY == 0f) return null
                var x = anchorX
                var y = anchorY

                if (scale == -3f) {
                    // Mirrors the anchor and also subtracts the bitmap's width, scaled into 1000
                    // units by the span of the bounds. If that width comes to 100 and anchorX is
                    // 200, x becomes 1000 - 200 - 100 = 700.
                    x = 1000f - x - (LayoutDispatcher.call(95933, canvasWidth.toFloat(), bitmap!!.width.toFloat()) as Float) /
                            ((dispatch(335126) as Bounds).max - (dispatch(281408) as Bounds).min) * 1000f
                }

                // Horizontal alignment
                when (horizontalAlign) {
                    // Centering subtracts half the scaled width and right alignment subtracts the
                    // whole width. Any other alignment leaves x as it is.
                    HorizontalAlign.CENTER -> x -= (LayoutDispatcher.call(49889, canvasWidth.toFloat(), bitmap!!.width.toFloat()) as Float) /
                            ((dispatch(196994) as Bounds).max - (dispatch(147113) as Bounds).min) * 1000f / 2
                    HorizontalAlign.RIGHT -> x -= (LayoutDispatcher.call(276272, canvasWidth.toFloat(), bitmap!!.width.toFloat()) as Float) /
                            ((dispatch(101069) as Bounds).max - (dispatch(292919) as Bounds).min) * 1000f
                    else -> {}
                }

                // Vertical alignment
                when (verticalAlign) {
                    // Vertical offsets match the horizontal ones: half the scaled height for
                    // centering, none for TOP, and the full height otherwise.
                    VerticalAlign.CENTER -> y = FloatOps.offset(y,
                            (LayoutDispatcher.call(95936, canvasHeight.toFloat(), bitmap!!.height.toFloat()) as Float) /
                                    ((dispatch(230742) as Bounds).max - (dispatch(365037) as Bounds).min) * 1000f / 2)
                    VerticalAlign.TOP -> {}
                    else -> y = FloatOps.offset(y,
                            (LayoutDispatcher.call(360689, canvasHeight.toFloat(), bitmap!!.height.toFloat()) as Float) /
                                    ((dispatch(522) as Bounds).max - (dispatch(338178) as Bounds).min) * 1000f)
                }

                // Maps the unit coordinates through the bounds, then to pixels against the canvas
                // size. Only the vertical call passes an extra true flag.
                val scaledX = LayoutDispatcher.call(172685, dispatch(327452) as Bounds, x) as Float
                val scaledY = LayoutDispatcher.call(310818, dispatch(35055) as Bounds, y) as Float
                posX = LayoutDispatcher.call(280105, canvasWidth.toFloat(), scaledX) as Float
                posY = LayoutDispatcher.call(356847, canvasHeight.toFloat(), scaledY, true) as Float
            }
            2 -> return scale
            3 -> return posX
            4 -> return posY
            5 -> return bitmap
            6 -> return (dispatch(257427) as Paint).color
            7 -> return horizontalAlign
            8 -> return verticalAlign
            9 -> return anchorX
            10 -> return anchorY
            11 -> scale = args[0] as Float
            12 -> {
                posX = args[0] as Float
                posY = args[1] as Float
            }
            13 -> bitmap = args[0] as Bitmap?
            14 -> (dispatch(199872) as Paint).color = args[0] as Int
            15 -> horizontalAlign = args[0] as HorizontalAlign
            16 -> verticalAlign = args[0] as VerticalAlign
            17 -> {
                anchorX = args[0] as Float
                anchorY = args[1] as Float
            }
            32 -> return dispatch(347698) as Boolean
            995 -> {
                val w = args[0] as Int
                val h = args[1] as Int
                dispatch(376027, w, h)
                super.dispatch(315629, w, h)
            }
            1686 -> draw(args[0] as Canvas)
            else -> return super.dispatch(key, *args)
        }
        // Setters, layout, resize and draw all return null.
        return null
    }

    override fun draw(c: Canvas) {
        val width = c.width
        val height = c.height
        dispatch(30697, width, height)
        if (dispatch(297817) as Boolean) {
            c.drawBitmap(bitmap!!, posX, posY, dispatch(57903) as Paint)
        }
        super.draw(c)
    }
}
