/*
 * Forwards a Summary to the host's DatePickerViewModel unless the host's intent carries a
 * particular extra, and returns UnitValue in both cases.
 */
package app.core

import com.fendaria.clarity.mobile.mvvm.cards.viewModels.DatePickerViewModel

class DatePickerUpdateHandler(val host: ResultsHolderHost) : LambdaBase<UnitValue>(1), Dispatchable16<Summary, UnitValue> {
    private fun onDataUpdate(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.key())
        return when (i1) {
            1298 -> {
                val summary = os[0] as Summary
                // When the extra is present the view model is not updated, but the result is still
                // UnitValue, so callers cannot tell the two paths apart.
                if (!host.host.intent.hasExtra(
                        StringDecoder3.decode("", SeedMixer.mix(RandomSource3.nextInt(), -15171).toShort())
                    )
                ) {
                    val model: DatePickerViewModel = host.host.datePickerViewModel
                    model.onUpdateData(summary)
                }
                UnitValue.INSTANCE
            }
            else -> super.dispatch(i1, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return onDataUpdate(i, *os)
    }
}
