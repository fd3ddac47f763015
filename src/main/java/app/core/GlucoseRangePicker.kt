/*
 * Opens the glucose value picker for the high end of a target range when dispatched with a
 * Context. The handling branch converts a threshold resource, the very-high limit and both current
 * values into the app's glucose unit. From these it derives the picker's bounds and starting
 * value, then passes them with a title and labels to the base view model. The branch returns
 * UnitValue.instance whether or not a picker was opened. A companion helper returns the first
 * element of a Boolean array and throws when the array is empty.
 */
package app.core

import android.content.Context
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.api.models.TargetRangePeriod
import com.fendaria.clarity.mobile.api.models.TargetRanges
import com.fendaria.clarity.mobile.services.models.GlucoseValue
import java.util.NoSuchElementException

@KeepMarker4
class GlucoseRangePicker(
    val currentValue: GlucoseValue,
    val otherValue: GlucoseValue,
    val period: TargetRangePeriod,
    val ranges: TargetRanges,
    val viewModelHolder: TargetRangesViewModel
) : LambdaBase<UnitValue>(1), Dispatchable16<Context, UnitValue> {
    override fun dispatch(i: Int, vararg args: Any?): Any? {
        val code = i % (0x4f9f5f50 xor DispatchKey.get())
        when (code) {
            1298 -> {
                val context = args[0] as Context
                val resources = context.resources
                val appGlucoseUnit = viewModelHolder.actions.appGlucoseUnit
                val value = (appGlucoseUnit.dispatch(260919) as GlucoseValue).value
                // minValue is the smaller of the converted threshold and veryHigh minus value. For
                // example, with a threshold of 400, veryHigh 250 and value 10, it is min(400, 240)
                // = 240.
                val minValue = Math.min(GlucoseValue(resources.getInteger(R.integer.day_night_thresh_max)).valueAs(appGlucoseUnit).value, ranges.veryHigh.valueAs(appGlucoseUnit).value - value)
                // The starting value is the current value offset by value; for instance, 180 plus
                // 10 gives 190.
                val value2 = currentValue.valueAs(appGlucoseUnit).value + value
                val value3 = otherValue.valueAs(appGlucoseUnit).value
                val baseViewModel = viewModelHolder.baseViewModel
                // Without a base view model no picker opens, but the branch still returns
                // UnitValue.instance.
                if (baseViewModel != null) {
                    val title = resources.getString(R.string.profile_glucoseRanges_rangeEditor_high)
                    val holderLabel = viewModelHolder.dispatch(326148) as String
                    // Decode the picker label
                    val secondaryKey = SecondaryKey.get()
                    // Each code point of the label is shifted down by labelShift plus its position
                    // before the label is rebuilt.
                    val labelShift = ((32447.inv() and secondaryKey) or (secondaryKey.inv() and 0x7ebf)).toShort().toInt()
                    val labelCodes = IntArray("".length)
                    val labelReader = CodePointReader("")
                    var labelCount = 0
                    while (labelReader.hasNext()) {
                        val c = labelReader.next()
                        val codec = CharCodec.of(c)
                        labelCodes[labelCount] = codec.fromCode(codec.toCode(c) - (labelShift + labelCount))
                        labelCount++
                    }
                    val pickerLabel = String(labelCodes, 0, labelCount)
                    baseViewModel.launchGlucoseValuesPicker(value2, minValue, value, value3, title, pickerLabel, holderLabel)
                }
                return UnitValue.instance
            }
            else -> {
                return super.dispatch(code, *args)
            }
        }
    }

    companion object {
        @JvmStatic
        fun firstFlag(i: Int, vararg args: Any?): Any? {
            // Only remainder 2 is handled; any other selector returns null without touching args.
            when (i % (0x4f9f5f50 xor DispatchKey.get())) {
                2 -> {
                    val flags = args[0] as BooleanArray
                    // An empty array throws instead of returning a default flag.
                    if (flags.isEmpty()) {
                        throw NoSuchElementException(TextReader.read("", (PrimaryKey.get() xor 0x67b1).toShort()))
                    }
                    return flags[0]
                }
                else -> return null
            }
        }
    }
}
