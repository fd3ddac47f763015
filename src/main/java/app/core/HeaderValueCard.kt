/*
 * Card bound to an UrgentLowDetailsViewModel that shows a header and value pair and passes the
 * user's very-low target range to the model. onBindToModel, or the static setModel, must set the
 * lateinit model before registerObservers runs, because registerObservers reads it straight away
 * and would throw otherwise. registerObservers observes stateData into the two text views and
 * attaches a click listener. It then copies the mobile settings from the repository's app data
 * store into the model and dispatches the very-low value.
 */
package app.core

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.mvvm.base.BasicCard
import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.MobileSettings
import com.fendaria.clarity.mobile.services.models.GlucoseValue

@Retained
open class HeaderValueCard(@Retained context: Context) :
    BasicCard<BaseView>(R.layout.card_header_and_value_blue, context) {

    @Retained
    override val cardId: String = NiP.L("", Oak.Q(wqk.i(), -25742).toShort())

    lateinit var model: UrgentLowDetailsViewModel

    override fun onBindToModel(@Retained viewModel: BaseView, @Retained settingsModel: MobileSettingsViewModel) {
        super.onBindToModel(viewModel, settingsModel)
        model = viewModel as UrgentLowDetailsViewModel
    }

    override fun registerObservers(@Retained viewModel: BaseView, @Retained lifecycleOwner: LifecycleOwner) {
        super.registerObservers(viewModel, lifecycleOwner)
        val headerValue = findViewById<ViewGroup>(R.id.layout_header_value)
        val headerText = headerValue.findViewById<TextView>(R.id.text_view_header)
        val valueText = headerValue.findViewById<TextView>(R.id.text_view_value)

        model.stateData.observe(lifecycleOwner, TextViewBinder3(headerText, valueText))

        headerValue.setOnClickListener(HeaderClickListener(this))

        val detailsModel = model
        val appDataStore = detailsModel.repository.appDataStore
        val settings: MobileSettings? = appDataStore?.mobileSettings
        detailsModel.mobileSettings = settings
        // A missing store, settings or range leaves veryLow null, and that null is still stored on
        // the model and dispatched.
        val veryLow: GlucoseValue? = settings?.targetRanges?.veryLow?.copy()
        detailsModel.veryLow = veryLow
        detailsModel.dispatch(76749, veryLow)
    }

    companion object {
        @Retained
        @JvmField
        val TAG: String = StringDecoder.decode("", (crl.Q() xor 0x318f).toShort())

        @JvmStatic
        fun setModel(headerValueCard: HeaderValueCard, urgentLowDetailsViewModel: UrgentLowDetailsViewModel) {
            headerValueCard.model = urgentLowDetailsViewModel
        }
    }
}
