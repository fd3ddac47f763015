/*
 * Given a Context, formats the low and high bounds of an optional target range in the app's
 * glucose unit. It posts each bound as a label/value pair to two fields of AgpDetailsViewModel
 * through postValue. The low pair goes to settings and the high pair to settingsWriter. The
 * companion turns an Iterable into a List.
 */
package app.core

import android.content.Context
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.api.models.TargetRangeAgp
import java.util.ArrayList

@KeepMarker4
class TargetRangeLabels(@JvmField val viewModel: AgpDetailsViewModel, @JvmField val targetRange: TargetRangeAgp?) : LambdaBase<UnitValue>(1), Dispatchable16<Context, UnitValue> {
    override fun dispatch(opcode: Int, vararg args: Any?): Any? = postRangeLabels(opcode, *args)

    private fun postRangeLabels(opcode: Int, vararg args: Any?): Any? {
        val key = opcode % (0x4f9f5f50 xor PrimaryKey.get())
        return when (key) {
            1298 -> {
                val context = args[0] as Context
                val resources = context.resources
                // The unit is read once, so both bounds are shown in the same unit even if the
                // setting changes in between.
                val appGlucoseUnit = viewModel.settingsRepository.appGlucoseUnit
                val lowLabel = resources.getString(R.string.profile_glucoseRanges_rangeEditor_low)
                // A null range or a missing low bound gives an empty value, but the label is still
                // posted.
                val lowValue = targetRange?.low?.valueAs(appGlucoseUnit)?.localizedValueAndSymbol(resources) ?: ""
                viewModel.settings.postValue(StringPair5(lowLabel, lowValue))
                val highLabel = resources.getString(R.string.profile_glucoseRanges_rangeEditor_high)
                val highValue = targetRange?.high?.valueAs(appGlucoseUnit)?.localizedValueAndSymbol(resources) ?: ""
                viewModel.settingsWriter.postValue(StringPair5(highLabel, highValue))
                // The Unit result matches the Dispatchable16<Context, UnitValue> contract.
                UnitValue.INSTANCE
            }
            else -> super.dispatch(key, *args)
        }
    }

    companion object {
        @JvmStatic
        fun iterableToList(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x4f9f5f50 xor PrimaryKey.get())) {
            2 -> {
                val iterable = args[0] as Iterable<*>
                // Collections go through ListOps.fromCollection; other iterables are copied into a
                // fresh ArrayList through ListUtils.
                if (iterable is Collection<*>) ListOps.fromCollection(iterable)
                else ListUtils.dispatch(272435, iterable, ArrayList<Any?>()) as List<*>
            }
            else -> null
        }
    }
}
