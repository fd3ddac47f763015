/*
 * Turns a slider-like view into a hub for one integer-keyed message switch: each key is reduced
 * modulo a shared constant and matched in dispatchInternal, and any key that is not matched
 * returns null. Measuring, drawing, value changes, bounds and margins all go through that switch.
 * Renderers are always fetched by calling dispatch with another key and casting the reply, so
 * whatever answers those keys must return a Renderer. onMeasure stores the resolved size on a
 * renderer. onDraw sends the canvas through the switch, and onFinishInflate pushes the inflated
 * style's padding, margin and color in.
 */
package app.core

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import kotlin.math.max

@KeepMarker4
abstract class BaseSliderView(@KeepMarker4 context: Context, @KeepMarker4 attrs: AttributeSet?): View(context, attrs), Constructable, Dispatchable
{
    companion object Static
    {
        // every dispatch key is reduced by this before it is matched
        private const val DISPATCH_MODULUS = 3837

        // static entry point; key 12 yields the shared empty insets
        @JvmStatic
        fun dispatchStatic(aKey: Int, vararg args: Any?): Any?
        {
            // Keys are reduced the same way as in dispatchInternal, so callers may pass any
            // multiple of the modulus plus the case value; every other key falls through to null.
            when (aKey % DISPATCH_MODULUS)
            {
                12     -> return emptyBounds
            }

            return null
        }

        // size for one axis: the minimum, unless the spec fixes or caps it
        fun resolveDimension(minimum: Int, measureSpec: Int): Int
        {
            // A worked case with a minimum of 21: EXACTLY 300 gives 300, AT_MOST 15 gives 15,
            // AT_MOST 40 gives 21, and UNSPECIFIED gives 21.
            val specSize = View.MeasureSpec.getSize(measureSpec)

            return when (View.MeasureSpec.getMode(measureSpec))
            {
                View.MeasureSpec.EXACTLY -> specSize
                View.MeasureSpec.AT_MOST -> minOf(minimum, specSize)
                else                     -> minimum
            }
        }

        // adds two insets side by side
        fun mergeInsets(first: Insets, second: Insets): Insets
        {
            // Each side is summed on its own, so (2,0,2,0) merged with (4,1,4,1) gives (6,1,6,1);
            // neither argument is changed.
            return Insets(first.left + second.left, first.top + second.top, first.right + second.right, first.bottom + second.bottom)
        }


        // Returned by the static dispatch and shared by every caller, so a change made to it
        // through one reference is seen by all of them.
        @JvmField val emptyBounds = Insets()
    }


    // Built from the inflation attributes and read by onFinishInflate; it can be replaced later
    // through the switch without a redraw.
    @KeepMarker4 var state = WidgetStyle(context, attrs)
    // Reading it through the switch before a listener has been stored throws
    // UninitializedPropertyAccessException.
    lateinit var listener: SliderListener
    // Zero counts as unset when the active value is chosen, so a real value of 0 cannot be told
    // apart from no value.
    var primaryValue = 0
    var secondaryValue = 0
    var verticalMargins = Insets()
    var horizontalMargins = Insets()
    var verticalBounds = Insets()
    var horizontalBounds = Insets()


    // This is an open override, so a subclass can answer keys before or instead of the private
    // switch; internal calls to dispatch (not dispatchInternal) go through that override.
    override fun dispatch(aKey: Int, vararg args: Any?) : Any?
    {
        return dispatchInternal(aKey, *args)
    }

    private fun dispatchInternal(aKey: Int, vararg args: Any?) : Any?
    {
        when (aKey % DISPATCH_MODULUS)
        {
            4       -> (dispatch(356847) as Renderer).controller.dispatch(201651)
            5       -> return state
            7       -> state = args[0] as WidgetStyle

                //////////////////////////////////

            11      -> (dispatch(111279) as Renderer).dispatch(318130, mergeInsets(horizontalBounds, horizontalMargins))
            13      -> (dispatch(145812) as Renderer).dispatch(151393, mergeInsets(verticalBounds, verticalMargins))

                //////////////////////////////////

            1750    -> { verticalBounds = args[0] as Insets; dispatchInternal(153493) }
            3496    -> { horizontalBounds = args[0] as Insets; dispatchInternal(214883) }
            3509    -> return verticalBounds
            431     -> return horizontalBounds

                //////////////////////////////////

            2491    -> { verticalMargins = args[0] as Insets; dispatchInternal(153493) }
            3052    -> { horizontalMargins = args[0] as Insets; dispatchInternal(214883) }
            3353    -> return verticalMargins
            2893    -> return horizontalMargins

                //////////////////////////////////

            206     -> listener = args[0] as SliderListener
            2154    -> return listener

                //////////////////////////////////////////////////////////////////////

            14      ->    // hands the active value to the matching renderer
            {
                val renderer: Renderer
                val value: Int
                // Primary wins over secondary; when both are zero a third renderer is chosen and
                // given 0.
                if(primaryValue != 0)
                {
                    renderer = dispatch(199530) as Renderer
                    value = primaryValue
                }
                else if(secondaryValue != 0)
                {
                    renderer = dispatch(145812) as Renderer
                    value = secondaryValue
                }
                else
                {
                    renderer = dispatch(291618) as Renderer
                    value = 0
                }
                renderer.elements.dispatch(360688, value)
            }

                //////////////////////////////////////////////////////////////////////

            15      ->     // RENDERABLE_DRAW
            {
                val canvas = args[0] as Canvas
                val rndObj = dispatch(92094) as Renderer

                (rndObj.dispatch(368363) as RenderLayer).draw(canvas)

                    // cover the areas outside each range, first with clearPaint, then with fillPaint

                val elimRange = rndObj.elimRange
                // The elimination range is on a 0 to 1000 scale, and bands are drawn only when it
                // stops short of either end; the rectangles span the full width and take their y
                // positions from ScaleMapper.
                if(elimRange != null)
                {
                    if(elimRange.min > 0f)
                    {
                        val elimY = ScaleMapper.dispatch(95932, canvas, 0f, true) as Float
                        // Each band is painted twice, first with clearPaint and then with
                        // fillPaint, so the fill lands over whatever the clear pass left.
                        canvas.drawRect(0f, elimY, canvas.width.toFloat(), ScaleMapper.dispatch(157324, canvas, elimRange.min, true) as Float, rndObj.clearPaint)
                        val fillY = ScaleMapper.dispatch(203368, canvas, 0f, true) as Float
                        canvas.drawRect(0f, fillY, canvas.width.toFloat(), ScaleMapper.dispatch(260923, canvas, elimRange.min, true) as Float, rndObj.fillPaint)
                    }
                }

                    //

                if(elimRange != null)
                {
                    if(elimRange.max < 1000f)
                    {
                        val elimY = ScaleMapper.dispatch(214879, canvas, 1000f, true) as Float
                        canvas.drawRect(0f, elimY, canvas.width.toFloat(), ScaleMapper.dispatch(303130, canvas, elimRange.max, true) as Float, rndObj.clearPaint)
                        val fillY = ScaleMapper.dispatch(126628, canvas, 1000f, true) as Float
                        canvas.drawRect(0f, fillY, canvas.width.toFloat(), ScaleMapper.dispatch(23029, canvas, elimRange.max, true) as Float, rndObj.fillPaint)
                    }
                }

                    //////////////////////////////////////////////////////////////////////////////////////////////////////

                val terseRange = rndObj.terseRange
                // The terse range uses the same 0 to 1000 test but along x: its bands span the
                // full height and their horizontal edge comes from ScaleMapper.
                if(terseRange != null)
                {
                    if(terseRange.min > 0f)
                    {
                        canvas.drawRect(0f, canvas.height.toFloat(), ScaleMapper.dispatch(287780, canvas, terseRange.min) as Float, 0f, rndObj.clearPaint)
                        canvas.drawRect(0f, canvas.height.toFloat(), ScaleMapper.dispatch(230225, canvas, terseRange.min) as Float, 0f, rndObj.fillPaint)
                    }
                }

                    //

                if(terseRange != null)
                {
                    if(terseRange.max < 1000f)
                    {
                        canvas.drawRect(ScaleMapper.dispatch(57560, canvas, terseRange.max) as Float, canvas.height.toFloat(), canvas.width.toFloat(), 0f, rndObj.clearPaint)
                        canvas.drawRect(ScaleMapper.dispatch(95930, canvas, terseRange.max) as Float, canvas.height.toFloat(), canvas.width.toFloat(), 0f, rndObj.fillPaint)
                    }
                }
            }

                //////////////////////////////////////////////////////////////////////

            303     -> invalidate()

            334     ->
            {
                val value = args[0] as Float
                val renderer = dispatch(115116) as Renderer
                val viewHeight = height
                val bounds = renderer.rootNode.dispatch(269046) as Bounds

                // The value is truncated to a whole number before mapping, so 12.9 maps as 12.0;
                // the mapped height is then combined with the root node's lower bound.
                return ValueMath.combine(ScaleMapper.dispatch(237905, viewHeight.toFloat(), value.toInt().toFloat()) as Float, bounds.min)
            }
            975     ->
            {
                val value = args[0] as Float
                val renderer = dispatch(349173) as Renderer
                val viewHeight = height
                val elements = renderer.elements.dispatch(131532) as Bounds

                // Dividing by 1000/(max-min) rescales from the 0 to 1000 scale to the element
                // span. For example, 500 mapped with bounds 0..200 gives 500/5 = 100. The result
                // is then truncated toward zero. When max equals min the divisor is infinite and
                // any finite result becomes 0.
                return ((ScaleMapper.dispatch(180345, viewHeight.toFloat(), value, false) as Float / (1000f / (elements.max - elements.min))).toInt()).toFloat()
            }
            2344    ->
            {
                val value       = args[0] as Float
                val renderer    = dispatch(356847) as Renderer
                val viewWidth   = width
                val elements    = renderer.elements.dispatch(198203) as Bounds

                // The same rescale as the height case, but against the view width and without
                // truncation, so fractions survive.
                return ScaleMapper.dispatch(76744, viewWidth.toFloat(), value) as Float / (1000f / (elements.max - elements.min))
            }
            1785    -> return (dispatch(364521) as Renderer).dispatch(299301, width, args[0] as Float) as Float

                //////////////////////////////////////////////////////////////////////

            2625    ->
            {
                // Storing the value alone does not reach the renderer; the follow-up dispatch is
                // what passes it on.
                primaryValue = args[0] as Int
                dispatchInternal(291626)
            }
            1717    -> return primaryValue

                //////////////////////////////////////////////////////////////////////////////////////////////

            1138    ->
            {
                secondaryValue = args[0] as Int
                dispatchInternal(291626)
            }
            1691    -> return secondaryValue

                //////////////////////////////////////////////////////////////////////////////////////////////

            819     -> { (dispatch(38376) as Renderer).rootNode.offset += args[0] as Float; invalidate() }

                //////////////////////////////////////////////////////////////////////

            427     ->
            {
                val rootNode = (dispatch(145812) as Renderer).rootNode
                // The two arguments are written in order without checking that min is not above
                // max, and no redraw is requested.
                rootNode.range.min = args[0] as Float
                rootNode.range.max = args[1] as Float
            }

                //////////////////////////////////////////////////////////////////////

            1540    -> (dispatch(372195) as Renderer).dispatch(92092)
        }

        return null
    }

    override fun onFinishInflate()
    {
        super.onFinishInflate()

        // super runs first. The style is then pushed through dispatch rather than assigned, so
        // subclasses that override dispatch see padding, margin and color in that order.
        dispatch(241390, state.padding)
        dispatch(316384, state.margin)
        dispatch(83202, state.color)
    }

    override fun onDraw(@KeepMarker4 canvas: Canvas)
    {
        dispatchInternal(280116, canvas)     // RENDERABLE_DRAW
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int)
    {
        // The +1 keeps the view at least one pixel beyond its padding, so with 8px on each side
        // the minimum is 17 unless the suggested minimum is larger.
        val minimumWidth  = paddingLeft + paddingRight + 1
        val minimumHeight = paddingBottom + paddingTop + 1

        val resolvedWidth  = resolveDimension(max(minimumWidth,  suggestedMinimumWidth),     widthMeasureSpec)
        val resolvedHeight = resolveDimension(max(minimumHeight, suggestedMinimumHeight),    heightMeasureSpec)
        setMeasuredDimension(resolvedWidth, resolvedHeight)

        // The renderer's size is set after setMeasuredDimension, so it always holds the last
        // resolved size and not the spec sizes.
        val renderer = dispatch(157323) as Renderer
        renderer.width = resolvedWidth
        renderer.height = resolvedHeight
    }

    override fun clear()
    {
        // Clearing is only forwarded through the switch; what it resets depends on how that key is
        // answered.
        dispatchInternal(335359)
    }
}
