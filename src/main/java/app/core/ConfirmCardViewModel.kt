/*
 * Holds the user's chosen expiry option, posts prompts and view states through single-shot live
 * events, and asks the share repository for a code that expires 90, 180 or 365 days after a start
 * time. Every private handler is reached only through dispatch, which reduces an integer code
 * against a key and then either calls a handler, returns a field or replaces one. onCreateClicked
 * writes selectedDays and onCreateCodeFinished later reads it, so a click must come before
 * confirmation to change the period from the default.
 */
package app.core

import androidx.annotation.VisibleForTesting
import com.fendaria.clarity.mobile.R
import java.util.concurrent.TimeUnit

@Keep2
class ConfirmCardViewModel(
    @Keep2 var session: ViewHost2,
    @Keep2 var cardInfo: ScreenRouter,
    @Keep2 var codeService: ClinicShareRepository,
    @Keep2 var connector: Dispatcher55 = Components.lookup(207200) as Dispatcher55
) : ScreenViewModel(R.id.card_id_generate_code_confirm_card, 0) {

    @Keep2
    var statusUpdates = SingleLiveEvent<ViewState4>()

    @Keep2
    var messageLiveData = SingleLiveEvent<String>()

    @Keep2
    var toastLiveData = SingleLiveEvent<String>()

    @Keep2
    var optionsLiveData = SingleLiveEvent<Map<Int,String>>()

    /**
     * Maps an option value to its label; onCreateClicked forwards a label only when the picked
     * value has an entry here.
     */
    @Keep2
    val optionLabels: MutableMap<Int, String> = mutableMapOf()

    /**
     * Defaults to 3, which matches neither 6 nor 12, so an unchanged selection gives a 90-day
     * expiry.
     */
    var selectedDays = 3

    companion object {
        @Keep2
        @JvmField
        val LOG_TAG: String

        init {
            // LOG_TAG is built one code point at a time, each shifted by these two seed-derived
            // values plus its own position in the string.
            val first = KeyMask.apply(KeySeed.value(), 25656).toShort()
            val second = KeyShift.apply(KeySeed.value(), 25267).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val decoded = codec.decode(codePoint)
                codes[index] = codec.encode(
                    IntAdder.add(IntAdder.add(IntSummer.add(first.toInt(), index), decoded), second.toInt())
                )
                index++
            }
            // Only the filled prefix of codes is used, up to the count the loop reached.
            LOG_TAG = String(codes, 0, index)
        }

        @JvmStatic
        @VisibleForTesting
        @Keep2
        fun prepareForTest() {
        }

        @JvmStatic
        @VisibleForTesting
        @Keep2
        fun clearForTest() {
        }
    }

    override fun messageListenerOnOk(@Keep2 data: String) {
        // Goes through dispatch instead of calling onMessageOk directly, so that handler is
        // reachable only by code.
        dispatch(171363, data)
    }

    private fun onMessageOk(data: String) {
        // Cheap hash check before decoding the expected value.
        if (data.hashCode() != 1066419871) {
            return
        }
        val key = (KeySeed.value() xor 0x6c28).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            codes[index] = codec.encode(codec.decode(codePoint) - (key + index))
            index++
        }
        // The follow-up dispatch runs only on an exact match with the rebuilt expected string,
        // where each code point is offset by the key plus its index.
        if (data == String(codes, 0, index)) {
            dispatch(80583)
        }
    }

    private fun onCreateClicked(data: Int) {
        selectedDays = data
        val label = optionLabels[data]
        // With no label, a view state holding the value and false is posted; otherwise the label
        // is passed on through dispatch.
        if (label == null) {
            statusUpdates.postValue(ViewState4(data, false))
        } else {
            dispatch(149660, label)
        }
    }

    private fun onCreateTitleClicked(data: String) {
        messageLiveData.postValue(data)
        // The message is posted before the state, which reuses the last selection with the flag
        // set to true.
        statusUpdates.postValue(ViewState4(selectedDays, true))
    }

    private fun requestCode(startMillis: Long, months: Int) {
        // Seconds since the epoch plus the period: for months 6 and startMillis 1,000,000 this is
        // 1,000 plus 15,552,000, giving 15,553,000.
        val expirationDate = LongMath.add(
            startMillis / 1000,
            TimeUnit.DAYS.toSeconds(
                when (months) {
                    6 -> 180L
                    12 -> 365L
                    else -> 90L
                }
            )
        )

        codeService.dispatch(
            80579,
            expirationDate.toInt(),
            ResultCallback(this, months),
            ShareErrorPresenter(this)
        )
    }

    private fun onCreateCodeFinished() {
        connector.dispatch(
            42659,
            AnalyticsEvent.GENERATE_CODE_CONFIRMED
        )

        // selectedDays is read as the month count, so only 6 and 12 change the period from 90
        // days.
        val months = selectedDays
        val expirationDate = (System.currentTimeMillis() / 1000) + TimeUnit.DAYS.toSeconds(
            when (months) {
                6 -> 180L
                12 -> 365L
                else -> 90L
            }
        )

        // The callback gets the month count along with this view model.
        codeService.dispatch(
            329984,
            expirationDate.toInt(),
            ResultCallback(this, months),
            ShareErrorPresenter(this)
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun dispatch(i: Int, vararg objArr: Any?): Any? {
        var result: Any? = null
        // The incoming code is reduced modulo a key-derived divisor, and that remainder, not the
        // original code, picks the case or is passed to the superclass.
        val network = i % (0x4f9f5f50 xor KeyState.key())
        when (network) {
            1 -> requestCode(objArr[0] as Long, objArr[1] as Int)
            // Codes 2 to 5 return a field, codes 8 to 16 replace one from the first argument, and
            // handler cases return null.
            2 -> result = session
            3 -> result = codeService
            4 -> result = selectedDays
            5 -> result = cardInfo
            6 -> onCreateCodeFinished()
            7 -> onCreateClicked(objArr[0] as Int)
            8 -> connector = objArr[0] as Dispatcher55
            9 -> session = objArr[0] as ViewHost2
            10 -> optionsLiveData = objArr[0] as SingleLiveEvent<Map<Int, String>>
            11 -> codeService = objArr[0] as ClinicShareRepository
            12 -> selectedDays = objArr[0] as Int
            13 -> cardInfo = objArr[0] as ScreenRouter
            14 -> messageLiveData = objArr[0] as SingleLiveEvent<String>
            15 -> toastLiveData = objArr[0] as SingleLiveEvent<String>
            16 -> statusUpdates = objArr[0] as SingleLiveEvent<ViewState4>
            17 -> onCreateTitleClicked(objArr[0] as String)
            2535 -> onMessageOk(objArr[0] as String)
            else -> return super.dispatch(network, *objArr)
        }
        return result
    }
}
