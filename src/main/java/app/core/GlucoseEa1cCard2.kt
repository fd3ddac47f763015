/*
 * Fills the estimated-A1C card row from optional summary data, and measures a view's height
 * including its margins. Instance dispatch index 1 takes a Context and builds an ItemInfo from the
 * card subtitle and a value pair. That pair comes from BitFlags4. The ItemInfo is posted to
 * viewModel.gmiOrEa1c, so observers get it asynchronously. Index 1298 re-enters dispatch and
 * returns UnitValue.INSTANCE. The companion's dispatch exposes the height helper.
 */
package app.core

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.summary.model.SummaryData

@Keep2
class GlucoseEa1cCard2(val viewModel: GlucoseEa1cCard, val summaryData: SummaryData?) : LambdaBase<UnitValue>(1), Dispatchable16<Context, UnitValue> {

    companion object {

        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                3 -> return getHeightWithMargins(os[0] as View)
                else -> {}
            }
            return null
        }

        @JvmStatic
        private fun getHeightWithMargins(view: View): Int {
            val layoutParams = view.getLayoutParams()
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                // Example: a height of 100 with a top margin of 8 and a bottom margin of 4 gives
                // 112. Without MarginLayoutParams, only the height is returned.
                val height = view.getHeight() + layoutParams.topMargin + layoutParams.bottomMargin
                return height
            }
            return view.getHeight()
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val index = i % (0x4f9f5f50 xor KeyState.key())
        when (index) {
            1 -> {
                val context = os[0] as Context
                val cardSubtitle = context.getString(R.string.glucoseCard_ea1c)
                // Any null along this chain, or a null summaryData, leaves pair null.
                val pair = summaryData?.glucose?.statistics?.estimatedA1C?.let { estimatedA1C ->
                    BitFlags4.dispatchStatic(38372, estimatedA1C, 1) as ValuePair
                }
                // The two trailing ints are swapped between the with-value and empty cases. The
                // empty case uses blank strings for both values.
                val itemInfo: ItemInfo = if (pair != null) {
                    ItemInfo(cardSubtitle, pair.first, pair.second, 0, 8)
                } else {
                    ItemInfo(cardSubtitle, "", "", 8, 0)
                }
                viewModel.gmiOrEa1c.postValue(itemInfo)
            }
            1298 -> {
                // Re-dispatches with the same Context, then returns UnitValue.INSTANCE rather than
                // null.
                dispatch(26860, os[0] as Context)
                return UnitValue.INSTANCE
            }
            else -> return super.dispatch(index, *os)
        }
        return null
    }
}
