/*
 * Base card showing a header, a body text and a switch, all driven by a SubscriptionsViewModel.
 * Binding casts the screen model and stores it in viewModel, and registerObservers then connects
 * LiveData to the views and the switch's listeners, so binding must happen first. Dispatch maps
 * small reduced indices to the same members for callers that go through ids.
 */
package app.core

import android.content.Context
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.mvvm.base.BasicCard

@KeepMarker4
abstract class HeaderBodySwitchCard(context: Context, layoutResId: Int = R.layout.card_header_body_switch) :
    BasicCard<ScreenViewModel>(layoutResId, context) {

    private val headerViewId = R.id.text_view_header

    override val titleViewId: Int get() = dispatch(19187) as Int

    @KeepMarker4
    lateinit var viewModel: SubscriptionsViewModel

    override fun onBindToModel(model: ScreenViewModel, settingsViewModel: MobileSettingsViewModel) {
        super.onBindToModel(model, settingsViewModel)
        // A model of another type fails here with ClassCastException; registerObservers reads this
        // lateinit field and throws if it was never set.
        viewModel = model as SubscriptionsViewModel
    }

    // Call ids are reduced by the runtime key before a member is picked.
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        var result: Any? = null
        val index = id % (0x4f9f5f50 xor HashKey.value())
        when (index) {
            2 -> result = headerViewId
            // Indices 4 and 2719 reach the same method, as do 5 and 3109.
            4 -> onBindToModel(args[0] as ScreenViewModel, args[1] as MobileSettingsViewModel)
            5 -> registerObservers(args[0] as ScreenViewModel, args[1] as LifecycleOwner)
            6 -> result = viewModel
            7 -> viewModel = args[0] as SubscriptionsViewModel
            2719 -> onBindToModel(args[0] as ScreenViewModel, args[1] as MobileSettingsViewModel)
            3109 -> registerObservers(args[0] as ScreenViewModel, args[1] as LifecycleOwner)
            else -> return super.dispatch(index, *args)
        }
        return result
    }

    override fun registerObservers(model: ScreenViewModel, lifecycleOwner: LifecycleOwner) {
        super.registerObservers(model, lifecycleOwner)
        val headerView = findViewById<TextView>(R.id.text_view_header)
        val bodyView = findViewById<TextView>(R.id.text_view_body)
        viewModel.loadingState.observe(lifecycleOwner, TextBinder4(headerView, bodyView))
        val toggle = findViewById<Switch>(R.id.toggle_switch)
        viewModel.toastEvent.observe(lifecycleOwner, ListBinder8(toggle))
        // Both the switch and the whole card layout get listeners; clicks on the layout go to a
        // listener that holds the toggle.
        toggle.setOnCheckedChangeListener(SwitchToggleListener(this))
        viewModel.switchState.observe(lifecycleOwner, SwitchEnabledObserver(toggle))
        findViewById<ViewGroup>(R.id.layout_card_header_body_toggle).setOnClickListener(SwitchClickListener(toggle))
        viewModel.setupVmObservers(lifecycleOwner)
    }
}
