package app.core

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.summary.model.SummaryResponse

class SummaryFragment : CardHolderFragment(){

    @JvmField
    var navId: String = DEFAULT_NAV_ID

    @JvmField
    val toolBarContents: IconDescriptor = IconDescriptor(
        stringId = R.string.timeInRangeCard_header,
        iconVisibility = 8,
        actionVisibility = 0
    )

    override fun getNavId(): String {
        return navId
    }

    override fun setNavId(s: String) {
        navId = s
    }

    override fun getToolBarContents(): IconDescriptor {
        return toolBarContents
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<CardHolderFragment>.onViewCreated(view, savedInstanceState)

        val el = ViewModelProviders.of(this, GenericViewModelFactory(ItemProvider2(this))).get(ModelPresenter::class.java)
        baseViewModel = el as MobileSettingsViewModel
        val presenter = baseViewModel as ModelPresenter
        presenter.setAllowSwipeToRefresh(false)

        presenter.init(getApp(), getApp().dispatch(157320) as Dispatcher55)
        super<CardHolderFragment>.setObservers()

        getRecycler().dispatch(11580, presenter.cardAdapter)

        val payload = JsonConverter().dispatch(230227, arguments?.getString(SMR_PAYLOAD), SummaryResponse::class.java) as SummaryResponse?
        payload?.let{ presenter.updatedSummary(SummaryItem(payload)) ; presenter.setAllowUpdates(false)}
    }

    companion object {
        const val DEFAULT_NAV_ID: String = ""
        const val SMR_PAYLOAD : String =  ""
    }
}
