/*
 * Holds a float offset and a bounds span for a view, and on each update feeds the pending offset
 * into a span step through route and then clears it. Next it has SystemDispatcher handle two span
 * triples, reflects one span around another, notifies paired observers index by index, and reports
 * the width, height and this view to SystemDispatcher. Every entry point (dispatch, draw) goes
 * through route. Route reduces the call code by a key-derived modulus, handles the codes it knows
 * and passes any others on to RenderView.
 */
package app.core

import android.graphics.Canvas

@Retained
open class AnimatedRectView : RenderView() {
    /**
     * Pending shift that update consumes once and then resets to zero.
     */
    @JvmField
    var offset: Float = 0f

    /**
     * Limit span handed along by update and returned as is by one route case.
     */
    @JvmField
    @Retained
    val interpolatedBounds = FloatSpan()

    private fun update(width: Int, height: Int) {
        val currentOffset = offset
        val bounds = dispatch(330177) as FloatSpan
        val limits = interpolatedBounds
        route(211039, width, currentOffset, bounds, limits)
        // Cleared so the same offset is not applied again on the next update.
        offset = 0f

        SystemDispatcher.instance.dispatch(
            115112,
            dispatch(278780) as FloatSpan,
            dispatch(47351) as FloatSpan,
            dispatch(65424) as FloatSpan
        )
        SystemDispatcher.instance.dispatch(
            191853,
            dispatch(354078) as FloatSpan,
            dispatch(522) as FloatSpan,
            dispatch(146262) as FloatSpan
        )
        // Mirror one span around another.
        val mirrored = dispatch(221225) as FloatSpan
        val pivot = dispatch(258386) as FloatSpan
        // New start is twice the pivot start minus the old start: pivot start 5 and start 3 give
        // 7.
        mirrored.start = pivot.start + pivot.start - mirrored.start
        mirrored.end = FloatAdder.add(pivot.end, pivot.end) - mirrored.end

        // The loop count comes from one list, but two other lists are indexed, so each must hold
        // at least that many observers.
        val size = (dispatch(184676) as List<*>).size
        for (index in 0 until size) {
            ((dispatch(338156) as List<*>)[index] as SpanObserver).dispatch(187193, dispatch(255758) as FloatSpan)
            ((dispatch(50381) as List<*>)[index] as SpanObserver).dispatch(101919, dispatch(93162) as FloatSpan)
        }

        SystemDispatcher.instance.dispatch(161155, width, height, this)
    }

    // Shifts the span, clamping it to the limits while keeping its length.
    private fun step(size: Int, delta: Float, span: FloatSpan, limits: FloatSpan) {
        val shift = SystemDispatcher.instance.dispatch(15356, size.toFloat(), delta) as Float
        val start = span.start + shift
        val end = FloatAdder.add(span.end, shift)
        // The lower limit is checked first, and reaching it exactly also takes the clamping path.
        // With span [2,6], limits [0,10] and shift -3, start -1 pins the span to [0,4].
        if (start <= limits.start) {
            // Already pinned at the lower limit, so the span stays unchanged.
            if (span.start == limits.start) {
                return
            }
            val previousStart = span.start
            span.start = limits.start
            span.end = FloatAdder.add(span.end, limits.start) - previousStart
            return
        }
        // With span [2,6], limits [0,10] and shift 5, end 11 makes the span [6,10].
        if (end >= limits.end) {
            if (span.end == limits.end) {
                return
            }
            span.start = FloatAdder.add(span.start, limits.end) - span.end
            span.end = limits.end
            return
        }
        // Only a shift that stays inside both limits is applied as is.
        span.start = start
        span.end = end
    }

    private fun route(p1: Int, vararg p2: Any?): Any? {
        var result: Any? = null
        // Codes are reduced modulo a key-derived value, so a case matches the remainder and not
        // the raw code.
        when (val i1 = p1 % (0x4f9f5f50 xor KeySeed.get())) {
            1 -> update(p2[0] as Int, p2[1] as Int)
            2 -> result = interpolatedBounds
            4 -> step(p2[0] as Int, p2[1] as Float, p2[2] as FloatSpan, p2[3] as FloatSpan)
            32 -> result = dispatch(86782) as Boolean
            // Handles the pair itself before passing it to the parent under another code.
            995 -> {
                val first = p2[0] as Int
                val second = p2[1] as Int
                dispatch(337657, first, second)
                super.dispatch(311792, first, second)
            }
            // Size-dependent work runs with the canvas dimensions before the parent draws.
            1686 -> {
                val canvas = p2[0] as Canvas
                val width = canvas.width
                val height = canvas.height
                dispatch(134296, width, height)
                super.draw(canvas)
            }
            else -> return super.dispatch(i1, *p2)
        }
        return result
    }

    override fun dispatch(p1: Int, vararg p2: Any?): Any? {
        return route(p1, *p2)
    }

    override fun draw(@Retained canvas: Canvas) {
        route(82263, canvas)
    }
}
