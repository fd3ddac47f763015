/*
 * Moves a point along a Path by exposing a Float fraction property, and setting it looks up the
 * matching position on the path and writes it into a wrapped PointF property. Both get and set
 * route through the private dispatcher, which stores the last fraction and reuses one coordinate
 * array and one PointF for every update. A companion helper runs a draw callback inside a canvas
 * save, translate and restore.
 */
package app.core

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.util.Property

@Keep
open class PathPointProperty<T> @Keep constructor(
    @field:Keep @JvmField val pointProperty: Property<T, PointF>,
    path: Path
) : Property<T, Float>(Float::class.javaObjectType, pointProperty.name) {

    @JvmField val pathMeasure = PathMeasure(path, false)
    /**
     * The length is cached once at construction, so each set scales it instead of measuring the
     * path again.
     */
    @JvmField val pathLength = pathMeasure.length
    @JvmField var fraction: Float = 0f
    @JvmField val coords = FloatArray(2)
    /**
     * The same PointF instance is passed to pointProperty on every set, so the target must copy
     * its coordinates rather than keep the reference.
     */
    @JvmField val point = PointF()

    private fun pathDispatch(late: Int, vararg args: Any?): Any? {
        var result: Float? = null
        // Branch 3 returns the stored fraction and branch 4 stores a new one and moves the target,
        // while other remainders return null.
        when (late % (0x4f9f5f50 xor KeyState.key())) {
            3 -> {
                result = fraction
            }
            4 -> {
                val target = args[0] as T
                val value = args[1] as Float
                this.fraction = value

                // The fraction scales the cached length, e.g. 0.5 on a 200-unit path asks for the
                // position at distance 100. The tangent is not needed, so null is passed for it.
                pathMeasure.getPosTan(pathLength * value, coords, null)
                point.x = coords[0]
                point.y = coords[1]
                pointProperty.set(target, point)
            }
            else -> return null
        }
        return result
    }

    fun dispatch(late: Int, vararg args: Any?): Any? = pathDispatch(late, *args)

    override operator fun get(`object`: T): Float? {
        return pathDispatch(99765, `object`) as Float?
    }

    override operator fun set(`object`: T, fraction: Float?) {
        pathDispatch(237898, `object`, fraction)
    }

    companion object {
        @JvmStatic
        fun drawWith(late: Int, vararg args: Any?): Any? = when (late % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val canvas = args[0] as Canvas
                val offsetX = args[1] as Float
                val offsetY = args[2] as Float
                val drawCallback = args[3] as Dispatchable16<*, *>
                // Restoring to the saved count in finally undoes the translation even if the
                // callback throws.
                val saveCount = canvas.save()
                canvas.translate(offsetX, offsetY)
                try {
                    drawCallback.dispatch(124082, canvas)
                } finally {
                    canvas.restoreToCount(saveCount)
                }
                null
            }
            else -> null
        }
    }
}
