/*
 * Acts as a one-argument function that takes a Context. Under its reduced code it pairs the
 * very-low range header with the glucose value text, shown in the app's configured unit. It posts
 * the pair to the view model's rangeHeader and returns the unit instance. A companion dispatcher
 * turns an array of freezables into a list of their frozen forms.
 */
package app.core

import android.content.Context

import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.services.models.GlucoseValue

@Keep
class GlucoseRangeUpdate(
    viewModel: UrgentLowDetailsViewModel,
    glucoseValue: GlucoseValue?,
) : LambdaBase<UnitValue>(1), Dispatchable16<Context, UnitValue> {
    @JvmField
    val viewModel: UrgentLowDetailsViewModel = viewModel

    @JvmField
    val glucoseValue: GlucoseValue? = glucoseValue

    // Operation codes are reduced by the runtime key before they select a branch.
    private fun handle(code: Int, vararg args: Any?): Any? {
        val reduced = code % (0x4f9f5f50 xor RuntimeKey.get())
        return when (reduced) {
            1298 -> {
                val context = args[0] as Context
                val resources = context.resources
                val appGlucoseUnit = viewModel.settings.appGlucoseUnit
                val header = resources.getString(R.string.profile_glucoseRanges_veryLow_header)
                val glucoseValue = this.glucoseValue
                // With no glucose value, or a conversion that yields null, the text is empty and
                // the header is still posted.
                val valueText = glucoseValue?.valueAs(appGlucoseUnit)?.localizedValueAndSymbol(resources) ?: ""
                viewModel.rangeHeader.postValue(LabeledValue(header, valueText))
                UnitValue.INSTANCE
            }
            else -> super.dispatch(reduced, *args)
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return handle(code, *args)
    }

    companion object {
        @JvmStatic
        fun staticDispatch(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor RuntimeKey.get())) {
                @Suppress("UNCHECKED_CAST")
                2 -> freezeAll(args[0] as Array<Freezable<*>>)
                else -> null
            }
        }

        /**
         * Keeps the array's order and size; an empty array gives an empty list.
         */
        private fun freezeAll(array: Array<Freezable<*>>): List<Any?> {
            val list = ArrayList<Any?>(array.size)
            for (item in array) {
                list.add(item.freeze())
            }
            return list
        }
    }
}
