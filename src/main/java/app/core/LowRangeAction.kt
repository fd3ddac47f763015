/*
 * Opens a glucose value picker for the low target range. dispatch sends one key residue with a
 * Context to showLowRangePicker. That method converts the current, limit and very-low values to
 * the app's glucose unit, derives the picker bounds and launches the picker on the base view
 * model. The companion reads a string array out of a Parcel after a size prefix.
 */
package app.core

import android.content.Context
import android.os.Parcel
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.api.models.TargetRangePeriod
import com.fendaria.clarity.mobile.api.models.TargetRanges
import com.fendaria.clarity.mobile.services.models.GlucoseValue

@Preserved
class LowRangeAction(
    @JvmField val currentValue: GlucoseValue,
    @JvmField val limitValue: GlucoseValue,
    @JvmField val period: TargetRangePeriod,
    @JvmField val ranges: TargetRanges,
    @JvmField val viewModel: TargetRangesViewModel
) : LambdaBase<UnitValue>(1), Dispatchable16<Context, UnitValue> {
    private fun showLowRangePicker(dsl: Context): UnitValue {
        val context = dsl.resources
        val glucoseUnit = viewModel.actions.appGlucoseUnit
        // mmOLValue comes from the unit object itself, not from any range. The same number goes to
        // ThresholdPreference, is subtracted from the current value and is handed to the picker.
        val mmOLValue = (glucoseUnit.dispatch(15351) as GlucoseValue).value
        val maxValue = ThresholdPreference.INSTANCE.dispatch(92089, ranges.veryLow.valueAs(glucoseUnit).value, mmOLValue) as Double
        val valueAs = currentValue.valueAs(glucoseUnit)
        // For example, a current value of 5.0 and an mmOLValue of 0.1 in the app unit give 4.9.
        val defaultValue = valueAs.value - mmOLValue
        val baseViewModel = viewModel.baseViewModel
        // Without a base view model nothing is shown, yet the action still returns
        // UnitValue.INSTANCE.
        if (baseViewModel != null) {
            val value = limitValue.valueAs(glucoseUnit)
            val title = context.getString(R.string.profile_glucoseRanges_rangeEditor_low)
            val hint = viewModel.dispatch(310800) as String
            baseViewModel.launchGlucoseValuesPicker(
                maxValue, defaultValue, mmOLValue, value.value, title,
                StringDecoder.decode("", Masker.mask(ModSeed.value(), 3757).toShort()), hint
            )
        }
        return UnitValue.INSTANCE
    }

    // Calls are routed by their key taken modulo a runtime seed.
    override fun dispatch(dsl: Int, vararg dslValueList: Any?): Any? {
        val key = dsl % (0x4f9f5f50 xor ModSeed.value())
        return when (key) {
            1298 -> showLowRangePicker(dslValueList[0] as Context)
            else -> super.dispatch(key, *dslValueList)
        }
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(dsl: Int, vararg dslValueList: Any?): Any? =
            when (dsl % (0x4f9f5f50 xor ModSeed.value())) {
                2 -> {
                    val parcel = dslValueList[0] as Parcel
                    val size = ParcelReader.dispatchStatic(191852, parcel, dslValueList[1] as Int) as Int
                    val dataPosition = parcel.dataPosition()
                    // A size of 0 reads no array and returns null.
                    if (size == 0) {
                        null
                    } else {
                        val strings = parcel.createStringArray()
                        // The position is reset to the start point plus size, so the next read
                        // begins after this block no matter how much createStringArray consumed.
                        parcel.setDataPosition(IntMath.add(dataPosition, size))
                        strings
                    }
                }

                3 -> null

                else -> null
            }
    }
}
