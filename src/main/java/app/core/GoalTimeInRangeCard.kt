/*
 * Backs the goal time-in-range card. A summary event with in-range goals sets hasGoals and passes
 * the goal data on through dataStore. Any other data, including error events and summaries without
 * such goals, clears hasGoals and posts a blank FieldSpec to results. The last summary response is
 * kept, so a click can build a navigation request carrying goal data when goals exist.
 */
package app.core

import androidx.annotation.VisibleForTesting

import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.summary.model.SummaryResponse

@KeepMarker4
class GoalTimeInRangeCard(

    var dataStore: ViewHost2,

    var goalsProvider: ScreenRouter

) : ScreenViewModel(R.id.card_goal_tir_card, R.string.generic_goalTimeInRange_title) {

    var hasGoals: Boolean = false
    var results: SingleLiveEvent<FieldSpec> = SingleLiveEvent()

    /**
     * Kept from the last SummaryEvent, even one without goals, so that onClickAction has data to
     * build from.
     */
    private var summaryResponse: SummaryResponse? = null

    override fun onUpdateData(data: Any) {
        when (data) {
            is SummaryEvent -> {
                this.summaryResponse = data.response
                // The early return skips the fallback below, so hasGoals stays true only when
                // in-range goals were found.
                data.response.data.goals?.inRangeGoals?.let {
                    hasGoals = true
                    dataStore.contextDependentOp(InRangeGoalsLiveData(this, it))
                    return
                }
            }
            is SummaryErrorEvent -> {
            }
        }
        hasGoals = false
        // Fallback for error events, unknown data and summaries without in-range goals.
        results.postValue(FieldSpec("", "", "", 8, 0))
    }

    override fun onClickAction() {
        summaryResponse?.let {
            // Nothing happens before a summary arrives, or when the last summary had no goals.
            if (hasGoals) {
                val message = GoalsSummaryFragment.COMPANION.dispatch(111274, it, false) as Map<*, *>
                baseViewModel?.launchFragment?.postValue(
                    NavOptions(
                        WTi.B("", (cdl.i() xor 0x79d5).toShort(), zll.O(cdl.i(), 6979).toShort()),
                        data = message
                    )
                )
            }
        }
    }

    companion object {
        @JvmStatic
        @VisibleForTesting
        fun resetForTesting() {
        }

        // Maps every byte through the given transform, keeping the order.
        @JvmStatic
        fun mapBytes(bytes: ByteArray, transform: Dispatchable16<Any?, Any?>): List<Any?> {
            // Sized to the input so the list never grows; an empty array gives an empty list.
            val result = ArrayList<Any?>(bytes.size)
            for (b in bytes) {
                result.add(transform.dispatch(66527, b))
            }
            return result
        }
    }
}
