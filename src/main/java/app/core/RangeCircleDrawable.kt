/*
 * Draws a circle whose position comes from a start/end pair on a 0..1000 scale. setRange stores
 * the pair. layoutOrDraw turns the pair into a center point and a padded bounding box. draw
 * dispatches with the canvas size, then paints the stroke and fill circles when a dispatched check
 * returns true, and then does the base drawing.
 */
package app.core

import android.graphics.Canvas
import android.graphics.Paint

@Keep2
internal open class RangeCircleDrawable(@Keep2 fillPaint: Paint?, @Keep2 strokePaint: Paint?, val radius: Float) : CanvasElement() {
  var centerX = 0f
    private set
  var centerY = 0f
    private set
  var padding = 0f

  var endValue = 0f
    private set
  var startValue = 0f
    private set

  @Keep2
  var fillPaint: Paint? = null
    private set
  @Keep2
  var strokePaint: Paint? = null
    private set

  /**
   * Only non-null paints are kept. Each kept paint has its flags replaced by anti-aliasing alone,
   * which clears any flags it had before.
   */
  init {
    if (fillPaint != null) {
      this.fillPaint = fillPaint
      fillPaint.flags = Paint.ANTI_ALIAS_FLAG
    }

    if (strokePaint != null) {
      this.strokePaint = strokePaint
      strokePaint.flags = Paint.ANTI_ALIAS_FLAG
    }
  }

  fun setRange(start: Float, end: Float) {
    startValue = start
    endValue = end
  }

  fun layoutOrDraw(width: Int, height: Int) {
    // Each range value is scaled by a dispatched factor over 1000 and offset from a bound's low
    // edge. For example, low 10, start 500 and factor 200 give 10 + 100 = 110.
    val xPosition = (dispatch(81884) as Bounds).low + startValue * (dispatch(189130) as Float) / 1000.0f
    val yPosition = FloatSum.sum((dispatch(165513) as Bounds).low, endValue * (dispatch(183500) as Float) / 1000.0f)

    // The center is resolved by dispatch against the view size. The box below spans radius plus
    // padding on each side: center 50, radius 8 and padding 2 give 40..60.
    centerX = LayoutDispatcher.INSTANCE.dispatch(222550, width.toFloat(), xPosition) as Float
    centerY = LayoutDispatcher.INSTANCE.dispatch(372195, height.toFloat(), yPosition, true) as Float
    (dispatch(83093) as Bounds).low = centerX - this.radius - padding
    (dispatch(311871) as Bounds).low = centerY - this.radius - padding
    (dispatch(344009) as Bounds).high = centerX + this.radius + padding
    (dispatch(196761) as Bounds).high = FloatSum.sum(FloatAdder.add(centerY, this.radius), padding)

    // For each index, two dispatched bounds are handed to the layout targets at that position.
    for (index in (dispatch(368852) as List<*>).indices) {
      ((dispatch(4337) as List<*>)[index] as LayoutTarget).dispatch(171845, dispatch(25538) as Bounds)
      ((dispatch(50381) as List<*>)[index] as LayoutTarget).dispatch(278421, dispatch(131532) as Bounds)
    }
  }

  // True when either end of the range lies within 0..1000.
  fun isInView(): Boolean =
    (dispatch(102278) as Bounds).low >= 0.0f && (dispatch(56234) as Bounds).low <= 1000.0f ||
      (dispatch(359357) as Bounds).high >= 0.0f && (dispatch(113789) as Bounds).high <= 1000.0f

  fun onBoundsChanged(width: Int, height: Int) {
    dispatch(130459, width, height)
    super.dispatch(150638, width, height)
  }

  override fun draw(@Keep2 canvas: Canvas) {
    val width = canvas.width
    val height = canvas.height
    dispatch(326146, width, height)
    if (dispatch(282469) as Boolean) {
      strokePaint?.let {
        // The stroke circle is skipped at zero width. The fill is painted after it, on top.
        if (it.strokeWidth > 0f) {
          canvas.drawCircle(centerX, centerY, radius, it)
        }
      }
      fillPaint?.let { canvas.drawCircle(centerX, centerY, radius, it) }
    }
    super.draw(canvas)

  }

  companion object
}
