/*
 * Shows insulin data on a card by wiring an InsulinVm to the card's views. Binding stores the cast
 * view model first; observer registration then sends its statistics to a summary view and its
 * total daily and fast-acting doses to two text views.
 */
package app.core

import android.content.Context
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.mvvm.tabs.summary.insulin.InsulinVm

class InsulinCard(context: Context) : HelpCard(R.layout.card_insulin, context) {

    override val cardId: String = ""


    override val titleViewId: Int get() = R.id.text_view_header

    override fun onBindToModel(model: MobileSettingsViewModel, bindingContext: CardBindingContext) {
        super.onBindToModel(model, bindingContext)
        // The cast throws ClassCastException for any model that is not an InsulinVm, and this
        // assignment must come before registerObservers, which reads the lateinit viewModel.
        viewModel = model as InsulinVm
    }

    override fun registerObservers(model: MobileSettingsViewModel, lifecycleOwner: LifecycleOwner) {
        super.registerObservers(model, lifecycleOwner)
        findViewById<InsulinSummaryView>(R.id.insulin_summary_view).let {
            viewModel.insulinStatistics.observe(lifecycleOwner, InsulinCardObserver(it))
        }
        val insulinTotalDailyDoseValue = findViewById<TextView>(R.id.text_view_insulin_total_daily_dose_value)
        viewModel.totalDailyDose.observe(lifecycleOwner, TextViewBinder(insulinTotalDailyDoseValue))

        val insulinFastActingDoseValue = findViewById<TextView>(R.id.text_view_insulin_fast_acting_dose_value)
        viewModel.dailyFastActingDose.observe(lifecycleOwner, TextViewObserver3(insulinFastActingDoseValue))
        // The data refresh is requested only after all three observers are attached.
        model.onUpdateData()
    }

    lateinit var viewModel: InsulinVm

    companion object {
        @JvmField val ID: String = ""
    }
}
