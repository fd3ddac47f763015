/*
 * Card model bound to the time-period card id. Its one extra code queues a TimeInRangeCardUpdater
 * for a given DateRange4 on the data source.
 */
package app.core

import com.fendaria.clarity.mobile.R

@Keep2
class TimePeriodCard2 constructor(
    @Keep2 params: ViewHost2,
    @Keep2 @JvmField val config: ResourceFormatter = ResourceFormatter()
) : DateRangeViewModel(
    params, R.id.card_id_tir_time_period_card) {

    override fun dispatch(n: Int, vararg arg: Any?): Any? {
        val op = n % (0x4f9f5f50 xor KeyState.key())
        when (op) {
            2 -> {
                val dateRange = arg[0] as DateRange4
                dataSource.contextDependentOp(TimeInRangeCardUpdater(this, dateRange))
                return null
            }
        }
        // Receives the already reduced code, not the raw one.
        return super.dispatch(op, *arg)
    }
}
