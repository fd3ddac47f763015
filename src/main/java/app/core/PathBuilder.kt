package app.core

import android.graphics.Matrix
import android.graphics.Path
import com.google.android.material.internal.Experimental

@Experimental("")
open class PathBuilder {

    /**
     * The current x-coordinate of the last [Path] position specified.
     */
    var lastX: Float = 0.0f

    /**
     * The current y-coordinate of the last [Path] position specified.
     */
    var lastY: Float = 0.0f

    /**
     * The starting x position for the path.
     */
    var startX = 0f

    /**
     * The starting y position for the path.
     */
    var startY = 0f

    /**
     * List of [Nil] segments added to build up the [Path].
     */
    val segments: MutableList<Nil> = mutableListOf()

    constructor() {
        dispatchSegment(0.0f, 0.0f)
    }

    /**
     * @param startX The starting x position to use to construct the [Path].
     * @param startY The starting y position to use to construct the [Path].
     */
    constructor(startX: Float, startY: Float) {
        dispatchSegment(startX, startY)
    }

    /**
     * Adds an arc segment inside the given bounds and moves the current position to the arc's end.
     */
    fun addArc(left: Float, top: Float, right: Float, bottom: Float, startAngle: Float, sweepAngle: Float) {
        val arc = ArcSegment(left, top, right, bottom)
        arc.startAngle = startAngle
        arc.sweepAngle = sweepAngle
        segments.add(arc)
        val endAngle = (startAngle + sweepAngle).toDouble()
        lastX = (left + right) * 0.5f +
            (right - left) / 2.0f * Math.cos(Math.toRadians(endAngle)).toFloat()
        lastY = (top + bottom) * 0.5f +
            (bottom - top) / 2.0f * Math.sin(Math.toRadians(endAngle)).toFloat()
    }

    /**
     * Adds a straight line segment to the given x, y position.
     */
    fun lineTo(x: Float, y: Float) {
        val line = LineSegment()
        line.x = x
        line.y = y
        segments.add(line)
        lastX = x
        lastY = y
    }

    /**
     * Adds a quadratic segment with the given control point ending at the given end point.
     */
    fun quadTo(controlX: Float, controlY: Float, endX: Float, endY: Float) {
        val quad = QuadSegment()
        quad.controlX = controlX
        quad.controlY = controlY
        quad.endX = endX
        quad.endY = endY
        segments.add(quad)
        lastX = endX
        lastY = endY
    }

    /**
     * Starts a new path at the given x, y position.
     */
    fun dispatchSegment(x: Float, y: Float) {
        startX = x
        startY = y
        lastX = x
        lastY = y

        // Previous segments belong to the old path, so they are discarded.
        segments.clear()
    }

    /**
     * Applies every segment to the given [Path], transformed by the given [Matrix].
     * @param matrix the [Matrix] to apply to each segment.
     * @param path the [Path] the segments are added to.
     */
    fun dispatchSegment(matrix: Matrix, path: Path) {
        segments.forEach { 
            it.invoke(matrix, path)
        }
    }

    companion object {
        /**
         * Skips leading values while [predicate] holds and returns all values from the first one that fails it.
         */
        @JvmStatic
        fun filterFloats(values: FloatArray, predicate: Dispatchable16<*, *>): List<Float> {
            val result = ArrayList<Float>()
            var taking = 0
            for (index in values.indices)  {
                var value = values[index]
                if (taking != 0) {
                    result.add(value)
                } else if ((predicate.invoke(value) as Boolean) == java.lang.Boolean.FALSE) {
                    result.add(value)
                    taking = 1
                }
            }
            return result
        }

    }
}
