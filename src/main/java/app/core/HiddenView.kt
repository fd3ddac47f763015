/*
 * Provides a view that takes no space, draws nothing and stays GONE. Numbered calls can set the
 * offsets and fraction in its AnchorLayoutParams, measure it, draw it or set its visibility. The
 * last two have no effect. A static entry point compares two ScopedNames.
 */
package app.core

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

/**
 * Zero-size view that never draws and ignores visibility changes after construction.
 */
open class HiddenView : View {

    constructor(context: Context) : super(context) {
        // This calls super because this class's own setVisibility override ignores every request.
        // Each constructor makes the same call, so every instance starts GONE.
        super.setVisibility(View.GONE)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        super.setVisibility(View.GONE)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        super.setVisibility(View.GONE)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr) {
        super.setVisibility(View.GONE)
    }

    override fun draw(canvas: Canvas) {
        // Nothing
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The size is always zero by zero, whatever specs the parent passes.
        setMeasuredDimension(0, 0)
    }

    /**
     * Visibility changes from layouts or callers are dropped, so the GONE state set in
     * construction stays.
     */
    override fun setVisibility(visibility: Int) {
        // Nothing
    }

    // Routes numbered calls to this class's members.
    open fun dispatch(code: Int, vararg args: Any?): Any? {
        // The dispatch always returns null, so callers get no result even from matched codes.
        // Unmatched remainders do nothing.
        when (code % (0x4f9f5f50 xor DispatchSeed.value())) {
            1 -> setBeginOffset(args[0] as Int)
            2 -> setEndOffset(args[0] as Int)
            3 -> setFraction(args[0] as Float)
            9 -> onMeasure(args[0] as Int, args[1] as Int)
            1686 -> draw(args[0] as Canvas)
            3303 -> setVisibility(args[0] as Int)
        }
        return null
    }

    private fun setBeginOffset(offset: Int) {
        // These setters require layoutParams to be AnchorLayoutParams, and a different type or
        // null throws. The params are assigned back through setLayoutParams so the changed values
        // take effect in layout.
        val params = layoutParams as AnchorLayoutParams
        params.beginOffset = offset
        layoutParams = params
    }

    private fun setEndOffset(offset: Int) {
        val params = layoutParams as AnchorLayoutParams
        params.endOffset = offset
        layoutParams = params
    }

    private fun setFraction(fraction: Float) {
        val params = layoutParams as AnchorLayoutParams
        params.fraction = fraction
        layoutParams = params
    }

    companion object {

        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? =
            when (code % (0x4f9f5f50 xor DispatchSeed.value())) {
                8 -> matches(args[0] as ScopedName, args[1] as ScopedName)
                else -> null
            }

        /**
         * True when both [ScopedName]s are equal, when [second] reports a match itself,
         * or when their texts compare as matching.
         */
        private fun matches(first: ScopedName, second: ScopedName): Boolean {
            if (first == second || second.dispatch(222549) as Boolean) {
                return true
            }

            // Each text is fetched with a different number: 260917 on the first name and 141970 on
            // the second.
            val firstEmail = first.dispatch(260917) as String
            val secondEmail = second.dispatch(141970) as String
            return TextComparer.dispatchStatic(368359, firstEmail, secondEmail) as Boolean
        }
    }
}
