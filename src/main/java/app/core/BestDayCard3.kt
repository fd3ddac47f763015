/*
 * Binds BestDayViewModel to the card_id_best_day_minimal_card id, and sends both clicks and
 * dispatch calls through one selector switch.
 */
package app.core

import com.fendaria.clarity.mobile.R

@Keep2
open class BestDayCard3(
    @Keep2 host: ViewHost2,
    @Keep2 formatter: ResourceFormatter = ResourceFormatter()
) : BestDayViewModel(host, formatter, R.id.card_id_best_day_minimal_card) {

    /**
     * Reduces the selector by a modulus derived from Constants3.key(). Case 29 yields null, and
     * every other case goes to the parent with the reduced value.
     */
    private fun dispatchCard(i: Int, vararg args: Any?): Any? = when (i % (0x4f9f5f50 xor Constants3.key())) {
        29 -> null
        else -> super.dispatch(i % (0x4f9f5f50 xor Constants3.key()), *args)
    }

    override fun onClickAction() {
        dispatchCard(241760)
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? = dispatchCard(i, *args)
}
