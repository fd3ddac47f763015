/*
 * Date-range card bound to a fixed layout id; when given a new range, it posts a header built from
 * itself and that range to the data source.
 */
package app.core

import com.fendaria.clarity.mobile.R

@Keep
class PatternsTimePeriodCard(
    @Keep viewHost: ViewHost2,
    @Keep @JvmField val formatter: ResourceFormatter = ResourceFormatter()
) : DateRangeViewModel(
    viewHost,
    R.id.card_id_patterns_time_period_card
) {

    override fun dispatch(key: Int, vararg args: Any?): Any? = when (val index = key % (0x4f9f5f50 xor RuntimeKey.value())) {
        0x2 -> {
            val redraw = args[0] as DateRange4
            dataSource.contextDependentOp(DateRangeHeader(this, redraw))
            null
        }
        else -> super.dispatch(index, *args)
    }
}
