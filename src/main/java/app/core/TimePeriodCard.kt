/*
 * Base card for the time-period layout. Once bound to a DateRangeViewModel, it observes that
 * model's date range and writes it into two TextViews through RangeTextObserver. onBindToModel
 * must run before registerObservers, because registerObservers reads the lateinit model that
 * binding sets.
 */
package app.core

import android.content.Context
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner

import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.mvvm.base.BasicCard

@Keep2
abstract class TimePeriodCard(context: Context) : BasicCard<ScreenViewModel>(R.layout.card_time_period, context) {
    override val titleViewId = R.id.text_view_header

    /**
     * Unset until onBindToModel runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var model: DateRangeViewModel

    // Routes numbered calls to the members below; the divisor comes from RuntimeSeed.
    override fun dispatch(code: Int, vararg args: Any?): Any? {
        val reduced = code % (0x4f9f5f50 xor RuntimeSeed.current())
        when (reduced) {
            2 -> return titleViewId
            // After the seed-based reduction, codes 4 and 2719 both bind the model, and codes 5
            // and 3109 both register observers.
            4 -> onBindToModel(args[0] as ScreenViewModel, args[1] as MobileSettingsViewModel)
            5 -> registerObservers(args[0] as ScreenViewModel, args[1] as LifecycleOwner)
            2719 -> onBindToModel(args[0] as ScreenViewModel, args[1] as MobileSettingsViewModel)
            3109 -> registerObservers(args[0] as ScreenViewModel, args[1] as LifecycleOwner)
            else -> return super.dispatch(reduced, *args)
        }
        return null
    }

    override fun onBindToModel(screenModel: ScreenViewModel, settingsModel: MobileSettingsViewModel) {
        super.onBindToModel(screenModel, settingsModel)
        // The cast throws ClassCastException if the screen model is not a DateRangeViewModel.
        model = screenModel as DateRangeViewModel
    }

    override fun registerObservers(screenModel: ScreenViewModel, owner: LifecycleOwner) {
        super.registerObservers(screenModel, owner)

        val rangeSummaryView = view.findViewById<TextView>(R.id.text_view_range_summary)
        val rangeLabelView = view.findViewById<TextView>(R.id.text_view_range_label)

        // The observer is tied to owner, so LiveData stops delivering updates once that lifecycle
        // is destroyed.
        model.dateRangeLiveData.observe(owner, RangeTextObserver(rangeSummaryView, rangeLabelView))
    }
}
