/*
 * Fills a glucose-range legend layout from a RangeSummary. It passes the range data to the child
 * RangeBarView and the five band labels to their TextViews, or hides the whole view when no
 * summary is given. All work goes through dispatch, which reduces the code by the key-derived
 * modulus.
 */
package app.core

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.fendaria.clarity.mobile.R

@KeepMarker4
class RangeLegendView @KeepMarker4 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Only remainder 1 updates the views. Every path returns null, so callers get no result from
     * this method.
     */
    private fun updateRange(i: Int, vararg vaVarArgs: kotlin.Any?): kotlin.Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                // A missing state hides the whole legend
                val viewState =
                    vaVarArgs[0] as RangeSummary?
                        ?: run {
                            visibility = View.GONE
                            return null
                        }

                // The view is made visible again on each non-null update, so a legend that an
                // earlier null call hid reappears.
                visibility = View.VISIBLE

                // The child views are looked up by id on every call, so the inflated layout must
                // contain all six ids or the call throws.
                val tirResistorView = findViewById<RangeBarView>(R.id.tir_resistor_view)
                tirResistorView.ranges = viewState.tir
                tirResistorView.hasData = viewState.isVisible
                // invalidate is called after both fields are set, so the bar redraws with the new
                // ranges and hasData together.
                tirResistorView.invalidate()

                findViewById<TextView>(R.id.text_view_very_low).text = viewState.labels.veryLow
                findViewById<TextView>(R.id.text_view_low).text = viewState.labels.low

                val inRangeTextView = findViewById<TextView>(R.id.text_view_in_range)
                // This platform call runs only on API 26 and above. It is made before the in-range
                // text is set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    PlatformCalls.call(107456, inRangeTextView, 1)
                }
                inRangeTextView.text = viewState.labels.inRange

                findViewById<TextView>(R.id.text_view_high).text = viewState.labels.high
                findViewById<TextView>(R.id.text_view_very_high).text = viewState.labels.veryHigh
                return null
            }

            else -> return null
        }
    }

    fun dispatch(i: Int, vararg vaVarArgs: kotlin.Any?): kotlin.Any? = updateRange(i, *vaVarArgs)
}
