/*
 * Builds the average-glucose field of a glucose card from optional summary statistics and posts it
 * to the card model's LiveData. invoke passes every call to handle, which picks a branch from the
 * remainder of the key against a divisor derived from DispatchSeed; keys without a branch go to
 * the base class. The one branch here reads the localized title from a Context and fills the value
 * and unit label only when a mean is present. The companion has a separate static entry that
 * combines a SealedBase2 with a transformed AbstractValue.
 */
package app.core

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.services.models.GlucoseValue
import com.fendaria.clarity.mobile.summary.model.SummaryData

@KeepMarker4
class AverageGlucoseUpdater(
    @JvmField val model: GlucoseCardModel,
    @JvmField val summary: SummaryData?
) : LambdaBase<UnitValue>(1), Dispatchable16<Context, UnitValue> {
    private fun handle(key: Int, vararg args: Any?): Any? {
        // The divisor depends on DispatchSeed at runtime, so the same key can only reach a branch
        // once the seed is set.
        val index = key % (0x4f9f5f50 xor DispatchSeed.get())
        when (index) {
            1298 -> {
                val context = args[0] as Context
                val string: String = context.getString(R.string.glucoseCard_averageGlucose)
                val mean = this.summary?.glucose?.statistics?.mean
                val averageGlucose: MutableLiveData<FieldSpec>
                val fieldSpec: FieldSpec
                // Without a mean value the card shows empty text.
                if (mean != null) {
                    // The unit is read from the model's context delegate and is used both to
                    // format the value and to produce its label.
                    val appGlucoseUnit: AppGlucoseUnit = model.contextDelegate.appGlucoseUnit
                    val localizedValue: String =
                        GlucoseValue(model.getGlucoseMean(this.summary), appGlucoseUnit).localizedValue
                    val unitLabel = appGlucoseUnit.invoke(222550, context) as String?
                    averageGlucose = model.averageGlucose
                    // The last two integer arguments are 0 and 8 here and swapped to 8 and 0 in
                    // the empty case.
                    fieldSpec = FieldSpec(string, localizedValue, unitLabel, 0, 8)
                } else {
                    averageGlucose = model.averageGlucose
                    fieldSpec = FieldSpec(string, "", "", 8, 0)
                }
                // postValue may be called from any thread and delivers on the main thread; if
                // several posts arrive before delivery, only the last is seen.
                averageGlucose.postValue(fieldSpec)
                return UnitValue.INSTANCE
            }
            else -> return super.invoke(index, *args)
        }
    }

    override fun invoke(key: Int, vararg args: Any?): Any? {
        return handle(key, *args)
    }

    companion object {
        @JvmStatic
        fun staticDispatch(key: Int, vararg args: Any?): Any? {
            when (key % (0x4f9f5f50 xor DispatchSeed.get())) {
                2 -> {
                    val sealed = args[0] as SealedBase2
                    val abstractValue = args[1] as AbstractValue
                    return ConfigEntry3.create(
                        111280, sealed, ValueTransforms.dispatch(145808, abstractValue) as AbstractValue
                    ) as SealedBase2
                }
                else -> return null
            }
        }
    }
}
