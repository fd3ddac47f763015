package app.core

import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.summary.model.SummaryData

/**
 * View model for the about card; passes summary data on to its host.
 */
open class SummaryViewModel(var host: ViewHost2): ScreenViewModel(R.id.card_id_about_card, 0) {
    val stringEvents: SingleLiveEvent<String?> = SingleLiveEvent()
    val eventQueue: SingleLiveEvent<ChartPoint?> = SingleLiveEvent()

    open fun dispatchSummaryOp(action: SummaryData) {
        this.host.contextDependentOp(TargetRangeLoader(this, action))
    }

    companion object {
        fun sum(a: Long, b: Long) = a + b
    }
}
