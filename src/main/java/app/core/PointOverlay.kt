/*
 * Holds a set of elements and a list of shader specs, and routes both draw and dispatch through
 * one integer-keyed dispatcher. The index is reduced by a modulus that depends on
 * RuntimeKey.value(), so the branch a call reaches is fixed only at runtime. The drawing branch
 * maps each spec's stops through two bounds onto the canvas size and draws them as points with the
 * spec's stroke and fill paints, then calls the parent draw. Keys matching no branch go to the
 * parent dispatch.
 */
package app.core

import android.graphics.Canvas
import android.graphics.Paint

@KeepMarker4
open class PointOverlay : RenderNode() {
    @KeepMarker4
    val elements: MutableSet<Metrics2> = HashSet()

    @KeepMarker4
    val shapes: MutableList<ShaderSpec> = ArrayList()

    override fun draw(@KeepMarker4 canvas: Canvas) {
        dispatchImpl(82263, canvas)
    }

    override fun dispatch(index: Int, vararg args: Any?): Any? {
        return dispatchImpl(index, *args)
    }

    private fun dispatchImpl(index: Int, vararg args: Any?): Any? {
        // Dispatch keys are reduced by a runtime-provided modulus
        val key = index % (0x4f9f5f50 xor RuntimeKey.value())
        when (key) {
            1 -> return elements

            2 -> return shapes

            4 -> {
                LayoutDispatcher.instance.call(306962, dispatch(190529) as Bounds, dispatch(312104) as Bounds, dispatch(226578) as Bounds)
                LayoutDispatcher.instance.call(353007, dispatch(104673) as Bounds, dispatch(192372) as Bounds, dispatch(242187) as Bounds)
            }

            32 -> return dispatch(293980) as Boolean

            // Empties both collections at once, so a later draw pass finds no shapes to draw.
            2127 -> {
                elements.clear()
                shapes.clear()
            }

            889 -> super.dispatch(81466, args[0] as Renderable)

            995 -> {
                dispatchImpl(249409)

                super.dispatch(77735, args[0] as Int, args[1] as Int)
            }

            1686 -> {
                val canvas = args[0] as Canvas

                dispatchImpl(249409)

                if (dispatch(182707) as Boolean) {

                    // The size is read once, before the loop starts.
                    val size = shapes.size
                    for (index2 in 0 until size) {
                        val shape = shapes[index2]
                        val boundsA = dispatch(289082) as Bounds

                        val boundsB = dispatch(292134) as Bounds

                        // Resize the point buffer when the stop count changed

                        if (shape.positions.size != (shape.stops.size * 2)) {
                            // Positions holds interleaved x,y pairs, two floats per stop; three
                            // stops need six floats. The array is reused and replaced only when
                            // its length no longer matches.
                            shape.positions = FloatArray(shape.stops.size * 2)
                        }

                        val stopCount = shape.stops.size
                        for (i in 0 until stopCount) {
                            // Map each stop into the bounds, then onto the canvas
                            val xValue = LayoutDispatcher.instance.call(92108, boundsA, (shape.stops[i].width!! as Number).toFloat()) as Float
                            val yValue = LayoutDispatcher.instance.call(260937, boundsB, (shape.stops[i].height!! as Number).toFloat()) as Float

                            // Stop i writes x at i*2 and y at i*2+1, so stop 2 fills indices 4 and
                            // 5.
                            shape.positions[i * 2] = LayoutDispatcher.instance.call(76744, canvas.width.toFloat(), xValue) as Float
                            shape.positions[i * 2 + 1] = LayoutDispatcher.instance.call(134301, canvas.height.toFloat(), yValue, true) as Float
                        }

                        // Stroke points are drawn only when strokeWidth is positive and a stroke
                        // paint exists; fill points come after, so they are drawn over them.
                        if (shapes[index2].strokeWidth > 0.0f && (shapes[index2].dispatch(372190) as DateRange<*, *>).strokePaint != null)
                            canvas.drawPoints(shapes[index2].positions, (shapes[index2].dispatch(1) as DateRange<*, *>).strokePaint as Paint)


                        if ((shapes[index2].dispatch(303124) as DateRange<*, *>).fillPaint != null)
                            canvas.drawPoints(shapes[index2].positions, (shapes[index2].dispatch(188014) as DateRange<*, *>).fillPaint as Paint)
                    }
                }

                // The parent draw runs even when the condition check skipped drawing the points.
                super.draw(canvas)
            }

            else -> return super.dispatch(key, *args)
        }

        // Branches without their own return value end here and yield null.
        return null
    }
}
