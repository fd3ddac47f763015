/*
 * Posts the label for the high end of a target range. It reads the localized "high" title and
 * resolves the glucose range for the given period flag and ranges. It converts that range's
 * maximum to the app's glucose unit and posts the title and text together as a LabeledValue.
 */
package app.core

import android.content.Context
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.api.models.TargetRanges
import com.fendaria.clarity.mobile.services.models.GlucoseValue

@Preserve
class HighRangeLabelTask(val viewModel: TargetRangesViewModel,
                         val isDefaultPeriod: Boolean,
                         val ranges: TargetRanges) : (Context) -> Unit {
    override fun invoke(context: Context) {
        val displayValue = context.getString(R.string.profile_glucoseRanges_rangeEditor_high)
        val unit = viewModel.actions.appGlucoseUnit
        val range = viewModel.dispatch(isDefaultPeriod, ranges).glucoseRange
        val value: (GlucoseValue) -> String? = { v ->
            val converted = v.valueAs(unit)
            converted?.localizedValueAndSymbol(context.resources)
        }
        // The text is empty when the range, its maximum, or the unit conversion is null.
        val target = range?.max?.let(value) ?: ""
        viewModel.valueListeners.postValue(LabeledValue(displayValue, target))
    }

    companion object {
        // Returns the second element of the list.
        @JvmStatic
        fun <T> second(list: List<T>): T {
            // Throws IndexOutOfBoundsException when the list has fewer than two elements.
            return list[1]
        }
    }
}
