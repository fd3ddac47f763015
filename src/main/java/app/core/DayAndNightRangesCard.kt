/*
 * Sets up a card with four rows (start time, end time, low, high) on a layout shared by day and
 * night ranges. registerObservers casts the callback to TargetRangesViewModel and gives each row's
 * header and value text views an observer on one of that view model's listener streams. It also
 * gives each row its own click listener. After all four rows are wired, it loads stored mobile
 * settings into the view model, if there are any. The ScreenViewModel overload and dispatch both
 * lead into the CardCallback overload.
 */
package app.core

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner

import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.mvvm.base.BasicCard

@Preserved
abstract class DayAndNightRangesCard(@Preserved context: Context, val nightMode: Boolean): BasicCard<ScreenViewModel>(R.layout.card_glucose_day_and_night_ranges, context) {

    override fun registerObservers(
        owner: CardCallback,
        lifecycleOwner: LifecycleOwner
    ) {
        super.registerObservers(owner, lifecycleOwner)
        // The cast throws ClassCastException unless the callback passed in is a
        // TargetRangesViewModel.
        val viewModel = owner as TargetRangesViewModel

        // Each row looks up header and value inside its own ViewGroup, so the four rows can reuse
        // the same child ids without clashing.
        findViewById<ViewGroup>(R.id.day_and_night_ranges_start_time).apply {
            val header = this.findViewById<TextView>(R.id.text_view_header)
            val value = this.findViewById<TextView>(R.id.text_view_value)
            viewModel.changeListeners.observe(lifecycleOwner, TextViewObserver8(header, value))
            setOnClickListener(SettingsClickListener(owner))
        }

        findViewById<ViewGroup>(R.id.day_and_night_ranges_end_time).apply {
            val header = this.findViewById<TextView>(R.id.text_view_header)
            val value = this.findViewById<TextView>(R.id.text_view_value)
            viewModel.errorListeners.observe(lifecycleOwner, TextPairObserver2(header, value))
            setOnClickListener(EndTimeClickListener(owner))
        }

        findViewById<ViewGroup>(R.id.day_and_night_ranges_low).apply {
            val header = this.findViewById<TextView>(R.id.text_view_header)
            val value = this.findViewById<TextView>(R.id.text_view_value)
            viewModel.rangeListeners.observe(lifecycleOwner, TextPairObserver4(header, value))
            setOnClickListener(ProfileClickHandler2(owner))
        }

        findViewById<ViewGroup>(R.id.day_and_night_ranges_high).apply {
            val header = this.findViewById<TextView>(R.id.text_view_header)
            val value = this.findViewById<TextView>(R.id.text_view_value)
            viewModel.valueListeners.observe(lifecycleOwner, TitleSubtitleObserver(header, value))
            setOnClickListener(TargetRangeClickListener2(owner))
        }
        // This runs only after every observer is registered. If appDataStore or mobileSettings is
        // null, settings keeps its old value and dispatch(15, …) is not called.
        viewModel.actions.appDataStore?.mobileSettings?.let {
            viewModel.settings = it
            viewModel.dispatch(15, viewModel.isNight, viewModel.settings)
        }
    }

    override fun registerObservers(
        screenViewModel: ScreenViewModel,
        owner: LifecycleOwner
    ) {
        // This needs the ScreenViewModel to also be a CardCallback, and then a
        // TargetRangesViewModel, or one of the two casts throws.
        registerObservers(screenViewModel as CardCallback, owner)
    }

    override fun dispatch(segmentOffset: Int, vararg args: Any?): Any? {
        // The case is the remainder of segmentOffset divided by the xor of a constant and
        // DispatchSeed.value(), so which offsets reach which case depends on the seed. The parent
        // receives this remainder, not the original offset.
        val index = segmentOffset % (0x4f9f5f50 xor DispatchSeed.value())
        return when (index) {
            // Needs args[0] to be a CardCallback and args[1] to be a LifecycleOwner. It returns
            // null because registration has no result.
            5 -> {
                registerObservers(args[0] as CardCallback, args[1] as LifecycleOwner)
                null
            }
            // Returns the constructor flag boxed as Any.
            6 -> nightMode
            3109 -> {
                registerObservers(args[0] as CardCallback, args[1] as LifecycleOwner)
                null
            }
            else -> super.dispatch(index, *args)
        }
    }
}
