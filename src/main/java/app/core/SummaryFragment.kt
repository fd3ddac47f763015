/*
 * Fragment that shows a summary as a card list. After the base view setup it gets a ModelPresenter
 * view model, turns swipe-to-refresh off, and initializes the presenter with the app and its
 * dispatcher. It then registers observers and attaches the presenter's card adapter to the
 * recycler. If the arguments hold a JSON string under SMR_PAYLOAD, the parsed SummaryResponse is
 * pushed into the presenter and further updates are turned off.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.summary.model.SummaryResponse

class SummaryFragment : CardHolderFragment(){

    override var navId: String = DEFAULT_NAV_ID

    override val toolBarContents: IconDescriptor = IconDescriptor(
        labelRes = R.string.timeInRangeCard_header,
        gravity = 8,
        padding = 0
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<CardHolderFragment>.onViewCreated(view, savedInstanceState)

        val el = ViewModelProviders.of(this, GenericViewModelFactory(ItemProvider2(this))).get(ModelPresenter::class.java)
        baseViewModel = el as MobileSettingsViewModel
        val presenter = baseViewModel as ModelPresenter
        presenter.allowSwipeToRefresh = false

        presenter.init(app, app.dispatch(157320) as Dispatcher55)
        super<CardHolderFragment>.setObservers()

        recycler.dispatch(11580, presenter.cardAdapter)

        // When the argument is absent or the parse yields null, no summary is pushed and
        // allowUpdates keeps its value.
        val payload = JsonConverter().dispatch(230227, arguments?.getString(SMR_PAYLOAD), SummaryResponse::class.java) as SummaryResponse?
        payload?.let{ presenter.updatedSummary(SummaryItem(payload)) ; presenter.allowUpdates = false}
    }

    companion object {
        const val DEFAULT_NAV_ID: String = ""
        const val SMR_PAYLOAD : String =  ""
    }
}
