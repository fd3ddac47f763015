/*
 * Describes a vertical marker at a chart position with a text caption, drawn by call case 2985
 * onto a Canvas using a BoxLayout for coordinates and a label Paint from the caller. The line
 * Paint is built once in init from the constructor's path effect. The companion turns a ShortArray
 * into an ordered set.
 */
package app.core

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathEffect
import android.graphics.RectF

import java.util.LinkedHashSet

class Marker32(
    val position:Float,
    val text: String,
    effect: PathEffect? = DashPathEffect(
        floatArrayOf(10.0f, 10.0f, 10.0f, 10.0f),
        0.0f
    )
) : Invoker26 {
    /**
     * Mutable; read and replaced through call cases 482 and 1152.
     */
    var label: String = Marker32::class.java.simpleName +
            NameCodec.decode("", MixMath.compute(SeedSource.current(), 10717).toShort()) + this.position
    val linePaint: Paint

    override fun call(i: Int, vararg args: Any?): Any? {
return when(i%(0x4f9f5f50 xor SwitchKey.current())){
    1->text
    303->null
    2985->{
        val c = args[0] as Canvas?
        val chart:BoxLayout = args[1]as BoxLayout
        val labels:Paint = args[2]as Paint
        val linePath = Path()
        val x= chart.call(34543, position) as Float + (chart.call(280110) as RectF).left
        // The caller's Paint is changed here even when the Canvas is null and nothing is drawn.
        labels.textSize = ScaleMath.scaled(379869,26.0f,chart.scale) as Float
        labels.strokeWidth = 1.5f
        labels.style = Paint.Style.FILL_AND_STROKE
        linePath.moveTo(x, chart.bounds.bottom)
        linePath.lineTo(x, (chart.call(299295) as RectF).top - chart.scale * 5)
        c?.drawPath(linePath, linePaint)
        val textWidth =labels.measureText(text)
        val newStartX = x - textWidth / 2
        // The text is centred on x unless it would pass the right bound, in which case it ends at
        // x: x = 100, width 40 and right 110 give 80 + 40 = 120 > 110, so the text starts at 60.
        c?.drawText(text,if (newStartX + textWidth > chart.bounds.right){
            x - textWidth
        }else{
            newStartX
        },chart.bounds.top + labels.textSize,labels)
        null
    }
    482->label
    1152->{
        label = args[0] as String
        null
    }
    else->
        null
}
    }
    init {
        linePaint = Paint().apply {
            this.strokeWidth = 3.0f
            this.style = Paint.Style.STROKE
            this.color = Color.BLACK
            // The default effect draws dashes 10 on and 10 off; passing null gives a solid line.
            this.pathEffect = effect
        }

    }

    companion object {
        @JvmStatic
        fun shortsToSet(i: Int, vararg args: Any?): Any? {
            return when (i % (0x4f9f5f50 xor SwitchKey.current())) {
                4 -> {
                    val shorts = args[0] as ShortArray
                    // Insertion order is kept, and duplicate values collapse to one entry.
                    val set = LinkedHashSet<Short>(MapCapacity.forSize(shorts.size))
                    for (value in shorts) {
                        set.add(value)
                    }
                    set
                }
                else -> null
            }
        }
    }

}
