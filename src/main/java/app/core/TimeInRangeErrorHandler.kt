package app.core

import com.fendaria.clarity.mobile.mvvm.tabs.summary.tir.TimeInRangeVm
import kotlin.jvm.internal.Lambda

/**
 * Kotlin lambda that shows the network error dialog for the time-in-range card.
 */
@KeepMarker4
class TimeInRangeErrorHandler
constructor(
    @JvmField val viewModel: TimeInRangeVm
) : Lambda<Unit>(3), Function3<String, String, Int, Unit> {
    override fun invoke(unionId: String, userQuery: String, recipientsCount: Int) {
        viewModel.baseViewModel?.showNetworkErrorDialog(
            "",
            viewModel.cardId
        )
    }
}
