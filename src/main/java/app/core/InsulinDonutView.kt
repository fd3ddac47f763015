/*
 * Draws a ring chart of insulin segments. Each slice is sized by its share of the total amount,
 * filled with the segment's colour and then outlined in white. onDraw hands the canvas to
 * dispatch, which sizes a square from the clip bounds and sweeps each segment in turn from the
 * top. In edit mode the constructor fills the segments list with two sample slices.
 */
package app.core

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.fendaria.clarity.mobile.R

import java.util.ArrayList

@KeepMarker4
class InsulinDonutView :View
{
    // Slices are drawn in list order. Amounts are summed again on each draw, so only their
    // relative sizes matter.
    @KeepMarker4
    @JvmField
    val segments  = ArrayList<Measurement2>()
    @JvmField
    val paint = Paint()
    @JvmField
    val arcBounds: RectF
    @JvmField
    val clipRect: Rect
    // Outline width as a fraction of the view width, e.g. 0.025 of 400 px gives 10 px.
    @JvmField
    var strokeRatio: Float
    @JvmField
    val arcWidthRatio: Float
    // Inset of the slice bounds. It only ever shrinks during draws, so one small clip lowers it
    // for every later draw.
    @JvmField
    var ringRadius = 0.0f
    constructor(context : Context) : this(context, null)
    constructor(context : Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context : Context, attrs: AttributeSet?, defStyle : Int) : this(context, attrs, defStyle, 0)
    constructor(context : Context, attrs: AttributeSet?, defStyle : Int, defStyleRes : Int) : super(context, attrs, defStyle, defStyleRes) {
        arcBounds= RectF()
        clipRect= Rect()
        strokeRatio = 0.025f
        arcWidthRatio = 0.05f
        ringRadius = 1.25f * 16.0f

        // In the layout editor, two sample slices of 45 and 55 are added; they total 100, so they
        // fill 45% and 55% of the ring.
        if (isInEditMode) {
            val list = segments
            val fastColor = context.getColor(R.color.colorFastActingInsulin)
            val key = PrefixFilteredLines.xor(KeyState.key(), 18763).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = GlyphCodec.forCodePoint(codePoint)
                codePoints[index] = codec.fromIndex(codec.toIndex(codePoint) - KeyMath.combine(KeyMath.combine(key, key) + key, index))
                index++
            }
            val fastLabel = String(codePoints, 0, index)
            val fastSegment = Measurement2(45.0, fastColor, fastLabel)
            val longColor = context.getColor(R.color.colorLongActingInsulin)
            val seedA = RandomSeeds.nextSeed()
            val seedB = RandomSeeds.nextSeed()
            val longLabel = ContentChangeObserver.decode("",
                ((30101.inv() and seedA) or (seedA.inv() and 0x7595)).toShort(),
                ((seedB or 0x4fb) and (seedB.inv() or 1275.inv())).toShort())
            list.addAll(ArrayLists.asList(arrayOf(fastSegment, Measurement2(55.0, longColor, longLabel))))
        }
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {

        when (code % (0x4f9f5f50 xor KeyState.key())) {
            5-> {
        val canvas = args[0] as Canvas?
        super.onDraw(canvas)

        if (canvas != null) {
            canvas.getClipBounds(clipRect)
            val containerSize = Math.min(clipRect.right - clipRect.left, clipRect.bottom - clipRect.top)
            // Caps the inset at one eighteenth of the square's side, e.g. a 360 px square keeps
            // the starting 20 px, while a 180 px square cuts it to 10 px.
            ringRadius = Math.min(ringRadius,  containerSize / 18.0f)
            val halfSize = containerSize / 2

            // The right and bottom edges sit ringRadius inside a square of side containerSize,
            // anchored at the clip's left edge and centred on half the clip height. The left and
            // top combine those anchors with ringRadius through the helper calls.
            arcBounds.set(
                FloatOps.plus(clipRect.left, ringRadius),
                AngleMath.add(clipRect.height() / 2 - halfSize, ringRadius),
                NumberOps.plus(clipRect.left, containerSize) - ringRadius,
                clipRect.height() / 2 + halfSize - ringRadius
            )
            paint.isAntiAlias = true

            var amountSum = 0.0
            for(item in segments) amountSum=amountSum.plus(item.amount)

            var positionAngle: Float = -90.0f
            for (value in segments) {
                // A negative sweep runs counterclockwise. With amounts 45 and 55 the sweeps are
                // -162 and -198, and the first slice starts at -90, the top of the canvas.
                val angle = -(value.amount.toFloat() / amountSum.toFloat() * 360)

                val shiftAngle = arcWidthRatio * width * angle + positionAngle
                val radians = shiftAngle * 3.141592653589793 / 180
                val posX: Float = arcWidthRatio * Math.cos(radians).toFloat()
                val posY: Float  =  arcWidthRatio * Math.sin(radians).toFloat()
                // Shifts the bounds for this slice only. The opposite offset after drawing
                // restores them, so every slice starts from the same square.
                arcBounds.offset(posX, posY)

                paint.color = value.invoke(99766) as Int
                paint.style = Paint.Style.FILL
                canvas.drawArc(arcBounds, positionAngle, angle, true, paint)
                paint.color = Color.WHITE
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = strokeRatio * width
                canvas.drawArc(arcBounds, positionAngle, angle, true, paint)
                arcBounds.offset(-posX, -posY)
                positionAngle = AngleMath.add(positionAngle, angle)
            }
        }
            }
        }

        return null
    }

    override fun onDraw(canvas: Canvas?) {
        dispatch(291617, canvas)
    }
}
