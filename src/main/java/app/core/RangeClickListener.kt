/*
 * Handles a click that opens a picker for the low end of the glucose target range, bounded so the
 * low stays at least one unit step beneath the high. The companion also offers an indexed fold
 * over a byte array and a builder reset.
 */
package app.core

import android.view.View
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.services.models.GlucoseValue

@Keep2
class RangeClickListener(
    @JvmField val holder: AgpDetailsCard
) : View.OnClickListener {
    companion object {
        @JvmStatic
        fun dispatchUtil(
            bytes: ByteArray,
            initial: Any?,
            operation: Transformer<*>
        ): Any? {
            // Each byte is passed with its position and the running result; an empty array returns
            // initial unchanged.
            var result: Any? = initial
            var index = 0
            bytes.forEach { b ->
                val current = index++
                result = operation.invoke(current, result, b)
            }
            return result
        }

        @JvmStatic
        fun clearBuilder(builder: StringBuilder): StringBuilder {
            // Returns the same instance emptied, so callers can chain appends onto it.
            builder.setLength(0)
            return builder
        }
    }
    override fun onClick(v: View) {
        handleRangeClick(v)
    }

    private fun handleRangeClick(view: View) {
        val viewModel = holder.viewModel as AgpDetailsViewModel
        // The event is logged before the checks below, so it is recorded even when the range is
        // incomplete and no picker opens.
        viewModel.baseViewModel?.analyticsDelegate?.logEvent(AnalyticsEvent.EDIT_LOW_RANGE)
        val targetRange = viewModel.targetRange ?: return
        val low = targetRange.low ?: return
        val currentRange = viewModel.targetRange ?: return
        val high = currentRange.high ?: return
        val settingsRepository = viewModel.settingsRepository
        val context = settingsRepository.viewContext
        val resources = context.resources

        val glucoseUnit = settingsRepository.appGlucoseUnit
        // One step of the current unit, used both as the picker increment and as the gap kept
        // below the high value.
        val lowerBound = glucoseUnit.stepValue().value

        // The lowest allowed value comes from an integer resource, converted into the user's unit.
        val minRange = GlucoseValue(resources.getInteger(R.integer.agp_thresh_low_min))
            .valueAs(glucoseUnit).value
        // For example, a high of 180 with a step of 1 caps the low at 179.
        val maxRange = high.valueAs(glucoseUnit).value - lowerBound

        val titleResId = resources.getString(R.string.profile_glucoseRanges_rangeEditor_low)
        val baseViewModel = viewModel.baseViewModel
        if (baseViewModel != null) {
            val value = low.valueAs(glucoseUnit).value
            // Nothing opens without a base view model; the current low, converted to the unit, is
            // the picker's starting value.
            baseViewModel.launchGlucoseValuesPicker(minRange, maxRange, lowerBound, value, titleResId, "","")
        }
    }
}
