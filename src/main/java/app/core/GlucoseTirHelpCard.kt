/*
 * Supplies the glucose time-in-range card model and sends its overrides through one private
 * dispatcher, `handle`. Each code is reduced modulo a value derived at runtime before the branch
 * is chosen. `helpResId`, `setGmiOrEa1c` and the external `append` all reach `handle` with fixed
 * or caller-given codes. Codes it does not match fall through to the superclass `append`. The
 * companion `invoke` is separate and, for its one code, turns an iterable into a sorted list.
 */
package app.core

import androidx.annotation.VisibleForTesting
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.summary.model.SummaryData

@Keep
class GlucoseTirHelpCard(
    scaler: ViewHost2,
    sol: GlucoseUnit,
) : GlucoseCardModel(R.id.card_id_glucose_stats_tir_card, scaler, sol) {
    @JvmField
    val helpLayoutResId: Int = R.layout.help_glucose_tir_dialog

    /**
     * The value comes from the `handle` branch that returns `helpLayoutResId`; if the reduced code
     * reached any other branch, the `as Int` cast would fail instead of returning a default.
     */
    override val helpResId: Int
        get() = handle(42223) as Int

    @VisibleForTesting
    @Keep
    override fun setGmiOrEa1c(data: SummaryData?) {
        // The return value of `handle` is discarded, so the only effect is the value posted to
        // `gmiOrEa1c`.
        handle(111284, data)
    }

    override fun append(i: Int, vararg os: Any?): Any? = handle(i, *os)

    private fun handle(i: Int, vararg os: Any?): Any? {
        // Stays null on the posting branch, so that path returns null to its caller.
        var result: Int? = null
        // The dispatch code is reduced by a modulus that is derived at runtime
        val code = i % (0x4f9f5f50 xor DispatchSeed.value())
        // Unmatched codes are forwarded to the superclass already reduced, not as the original
        // `i`.
        when (code) {
            11 -> {
                val data = os[0] as SummaryData?
                gmiOrEa1c.postValue(GlucoseCardPresenter(String(), String(), String(), 8, 8))
            }
            16 -> result = helpLayoutResId
            else -> return super.append(code, *os)
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        operator fun invoke(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                19 -> {
                    val iterable = os[0] as Iterable<*>
                    val list: List<*>
                    if (iterable is Collection<*>) {
                        // Collections of zero or one element need no ordering, so they skip the
                        // array copy and go straight to `ListFactory`.
                        if (iterable.size <= 1) {
                            list = ListFactory.call(329989, iterable) as List<*>
                        } else {
                            // `toTypedArray` copies the elements, so the following array step
                            // works on the copy rather than on the caller's collection.
                            val comparables = (iterable as Collection<Comparable<Any>>).toTypedArray()
                            ArrayOps.dispatch(280106, comparables)
                            list = ArrayViews.asList(comparables)
                        }
                    } else {
                        // Non-collection iterables are first materialised as a list, and that same
                        // list is then sorted in place and returned.
                        list = IterableConverter.dispatch(333821, iterable) as List<*>
                        ListSorter.sort(list)
                    }
                    return list
                }
                else -> return null
            }
        }
    }
}
