/*
 * Card that shows a header and value pair and hands the very-high target range to its view model.
 * Binding and observer registration are routed through dispatch: onBindToModel and
 * registerObservers send tags whose remainders select branches that call the BasicCard versions
 * first. Binding stores the VeryHighDetailsCardViewModel, and the registration branch reads it, so
 * binding must happen first.
 */
package app.core

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.mvvm.base.BasicCard

open class GlucoseRangeCard(context: Context) : BasicCard<ScreenViewModel>(R.layout.card_header_and_value_blue, context) {

    /**
     * Set during binding. Because it is lateinit, reading it earlier throws.
     */
    lateinit var viewModel: VeryHighDetailsCardViewModel

    override fun dispatch(tag: Int, vararg args: Any?): Any? = when (val key = tag % (0x4f9f5f50 xor DispatchKey.value())) {
        // The model is cast only after the base bind has run, so any other ScreenViewModel type
        // fails with a cast exception at that point.
        4 -> { val model = args[0] as ScreenViewModel; val settings = args[1] as MobileSettingsViewModel; super.onBindToModel(model, settings); viewModel = model as VeryHighDetailsCardViewModel; null }
        5 -> {
            val model = args[0] as ScreenViewModel
            val owner = args[1] as LifecycleOwner
            super.registerObservers(model, owner)
            val cardLayout = findViewById<ViewGroup>(R.id.layout_header_value)
            val textViewHeader = cardLayout.findViewById<TextView>(R.id.text_view_header)
            val textViewValue = cardLayout.findViewById<TextView>(R.id.text_view_value)

            val m = viewModel
            // Header and value text views are updated together from the model's data whenever it
            // changes while owner is active.
            m.dataLiveData.observe(owner, TextViewPairObserver(textViewHeader, textViewValue))
            cardLayout.setOnClickListener(TargetRangeClickListener(this))

            // A null at any step leaves mobileSettings and glucoseValue null, and that null is
            // still sent to the model's dispatch.
            val settings = m.viewModelHost.appDataStore?.mobileSettings
            m.mobileSettings = settings
            val veryHigh = settings?.targetRanges?.veryHigh
            val glucoseValue = veryHigh?.copy()
            m.glucoseValue = glucoseValue
            m.dispatch(42216, glucoseValue)
            null
        }
        1903 -> cardIdValue
        // These branches call the public overrides, which dispatch again with their own tags, so
        // the remainders of those tags decide which branch finally runs.
        2719 -> { onBindToModel(args[0] as ScreenViewModel, args[1] as MobileSettingsViewModel); null }
        3109 -> { registerObservers(args[0] as ScreenViewModel, args[1] as LifecycleOwner); null }
        else -> super.dispatch(key, *args)
    }

    companion object {
        @JvmField
        val TITLE: String = run { val seed = CipherKey.value(); HeaderDecoder.decode("", (seed xor 0x4bc7).toShort(), KeyMix.mix(CipherKey.value(), 8097).toShort()) }

        @JvmStatic
        fun assignViewModel(tag: Int, vararg args: Any?): Any? = when (tag % (0x4f9f5f50 xor DispatchKey.value())) {
            8 -> {
                (args[0] as GlucoseRangeCard).viewModel = args[1] as VeryHighDetailsCardViewModel
                null
            }
            else -> null
        }
    }

    @JvmField
    val cardIdValue: String = run { val seed = CipherKey.value(); StringDecoder.decode("", (seed xor 0x2399).toShort(), KeyMix.mix(CipherKey.value(), 26596).toShort()) }

    override val cardId: String get() = dispatch(47947) as String

    override fun onBindToModel(model: ScreenViewModel, settings: MobileSettingsViewModel) {
        dispatch(260920, model, settings)
    }

    override fun registerObservers(model: ScreenViewModel, owner: LifecycleOwner) {
        dispatch(11516, model, owner)
    }

}
