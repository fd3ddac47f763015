/*
 * A glucose statistics card tied to a fixed card id and help layout. setGmiOrEa1c and getHelpResId
 * both go through dispatch, which forwards a summary to the context delegate or returns the help
 * layout, and passes the already reduced index to GlucoseCardModel for any other code.
 */
package app.core

import androidx.annotation.VisibleForTesting
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.summary.model.SummaryData
import java.util.concurrent.TimeUnit

class GlucoseEa1cCard(
    connectFn: ViewHost2,
    glucoseUnit: GlucoseUnit,
) : GlucoseCardModel(R.id.card_id_glucose_stats_ea1c_card, connectFn, glucoseUnit) {

    val helpLayoutId: Int = R.layout.help_glucose_ea1c_dialog

    override fun dispatch(i: Int, vararg args: Any?): Any? =
        when (val index = i % (0x4f9f5f50 xor KeyState.key())) {
            11 -> {
                val summary = args[0] as SummaryData?
                contextDelegate.contextDependentOp(GlucoseEa1cCard2(this, summary))
                null
            }
            16 -> helpLayoutId
            else -> super.dispatch(index, *args)
        }

    override fun getHelpResId(): Int {
        return dispatch(0xA4EF) as Int
    }

    @VisibleForTesting
    override fun setGmiOrEa1c(summary: SummaryData?) {
        dispatch(0x4552D, summary)
    }

    companion object {
        fun convertDuration(i: Int, vararg args: Any?): Any? =
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                19 -> {
                    val value = args[0] as Int
                    val unit = args[1] as TimeUnit
                    // Widens the count to Double before handing it with the unit to TimeConverter,
                    // and the cast requires a Double back.
                    TimeConverter.toNanos(0x1DFA1, value.toDouble(), unit) as Double
                }
                else -> null
            }
    }
}
