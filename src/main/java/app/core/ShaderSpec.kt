/*
 * Mutable holder of a shader, paint pair, stroke width, stops and positions; paint must be set
 * before it is read.
 */
package app.core

import android.graphics.Paint

class ShaderSpec {
    var shader: Metrics2? = null
    lateinit var paint: DateRange<Paint, Paint>
    var strokeWidth: Float = 0f
    var stops: List<DateRange<Float, Float>> = ArrayList()
    var positions: FloatArray = FloatArray(0)

    companion object
}
