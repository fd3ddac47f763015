/*
 * Backs the best-day card. onUpdateData takes summary data, records whether a dated best day
 * exists, and then either posts an empty ItemInfo or hands the best-day entry to the host through
 * a BestDayTextUpdater. onClickAction reads the summary and hasBestDay values that onUpdateData
 * leaves behind, so a click posts a navigation request only after an update with a dated best day.
 * dispatch exposes the fields and both callbacks by numeric code.
 */
package app.core

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.summary.model.SummaryResponse

@Keep2
open class BestDayViewModel(
    var host: ViewHost2,
    private val repository: ResourceFormatter = ResourceFormatter(),
    id: Int = R.id.card_id_best_day_card
) : ScreenViewModel(id, R.string.bestDay_title) {

    var uiState: MutableLiveData<ItemInfo> = MutableLiveData()

    var hasBestDay = false

    var summary: SummaryResponse? = null

    private fun dispatchBestDay(i: Int, vararg os: Any?): Any? {
        var result: Any? = null
        // The code is reduced modulo a KeyState-derived value. Reduced codes 1–4 read fields, 5–8
        // write them and return null, and unmatched codes go to the superclass.
        val i1 = i % (KeyState.key() xor 0x4f9f5f50)
        when (i1) {
            1 -> result = hasBestDay
            2 -> result = host
            3 -> result = uiState
            4 -> result = summary
            5 -> hasBestDay = os[0] as Boolean
            6 -> host = os[0] as ViewHost2
            7 -> uiState = os[0] as MutableLiveData<ItemInfo>
            8 -> summary = os[0] as SummaryResponse?
            29 -> onClickAction()
            2880 -> onUpdateData(os[0] as Any)
            else -> return super.dispatch(i1, *os)
        }
        return result
    }

    @Keep2
    override fun dispatch(id: Int, vararg payload: Any?): Any? = dispatchBestDay(id, *payload)

    @Keep2
    override fun onClickAction() {
        if (summary == null || !hasBestDay) {
            return
        }

        // Because of the safe call, nothing is posted when baseViewModel is null.
        baseViewModel?.launchFragment?.postValue(
            NavOptions(
                ProviderHolder9.decode(
                    "",
                    BitMath.mix(MaskState.mask(), 32601).toShort(),
                    BitMath.mix(MaskState.mask(), 10011).toShort()
                )
            )
        )
    }

    @Keep2
    override fun onUpdateData(summaryResponse: Any) {
        // Any payload that is not a SummaryResult clears hasBestDay but keeps any earlier summary.
        if (summaryResponse !is SummaryResult) {
            hasBestDay = false
            uiState.postValue(ItemInfo("", "", "", 8, 0))
            return
        }

        // summary is stored before the date check, so it can be non-null while hasBestDay is
        // false. onClickAction tests both values.
        summary = summaryResponse.response

        val bestDay = summaryResponse.response.data.bestDay
        if (bestDay?.date == null) {
            hasBestDay = false
            uiState.postValue(ItemInfo("", "", "", 8, 0))
            return
        }

        hasBestDay = true

        host.contextDependentOp(BestDayTextUpdater(this, bestDay))
    }

    companion object {
        @Keep2
        @JvmField
        val TAG: String = ContinuationState2.decode("", (SeedState.seed() xor 0x6526).toShort())

        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            when (i % (KeyState.key() xor 0x4f9f5f50)) {
                14, 15 -> return null
                else -> return null
            }
        }

        @Keep2
        @JvmStatic
        @VisibleForTesting
        fun setUpForTesting() {
            dispatchStatic(3852)
        }

        @Keep2
        @JvmStatic
        @VisibleForTesting
        fun tearDownForTesting() {
            dispatchStatic(203375)
        }
    }
}
