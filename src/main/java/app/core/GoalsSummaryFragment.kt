/*
 * Shows a goals summary built from cards. When the view is created, the fragment gets its card
 * view model, gives the model's card adapter to the recycler, reads a string from its arguments
 * and parses it into a SummaryResponse. If the response has in-range goals, a 14-day range is
 * split over two seven-day cards and any other range fills one card. A summary card is then
 * updated with the response data. navId, toolBarContents, onViewCreated and dispatch all go
 * through handleCall, which passes codes it does not handle to SettingsRefreshBase.
 */
package app.core

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.summary.model.Goals
import com.fendaria.clarity.mobile.summary.model.InRangeGoals
import com.fendaria.clarity.mobile.summary.model.SummaryData
import com.fendaria.clarity.mobile.summary.model.SummaryResponse

@Keep
class GoalsSummaryFragment : SettingsRefreshBase() {
    /**
     * One handleCall case reads this value and another replaces it; its first value comes from
     * OffsetDecoder with a key taken from KeyOffset.
     */
    @Keep
    @JvmField
    var currentNavId: String = OffsetDecoder.decode("", ShortBlend.blend(KeyOffset.offset(), -19948).toShort())

    /**
     * Built once per fragment from a null first argument and the goalTimeInRange title resource;
     * handleCall returns this same object, not a copy.
     */
    @Keep
    @JvmField
    val toolBar: IconDescriptor = IconDescriptor(
        null,
        R.string.generic_goalTimeInRange_title,
        8,
        0,
        0,
        0
    )

    /**
     * Both accessors go through handleCall, and the getter casts the result with as, so a null or
     * non-String result throws.
     */
    @Keep
    override var navId: String
        get() = handleCall(299290) as String
        set(s) {
            handleCall(130475, s)
        }

    /**
     * Both values are set once by the init block when the companion is first initialized, and
     * every instance shares them.
     */
    companion object {
        @Keep
        @JvmField
        val TAG: String

        @Keep
        @JvmField
        val ARGUMENT_KEY: String

        init {
            val nonce = KeyNonce.nonce()
            // The and/or form is nonce xor 5221 written bit by bit, since 0x1465 is 5221; the
            // result is cut to 16 bits.
            val key = ((5221.inv() and nonce) or (nonce.inv() and 0x1465)).toShort()
            // The array has one slot per source character, and index counts the filled slots, so
            // String(codes, 0, index) uses only those.
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextChar()
                val category = CodePointCategory.of(ch)
                var code = category.byteLength(ch)
                // The starting value combines the key twice with the character's position through
                // IntMath2.add.
                var sum = IntMath2.add(IntMath2.add(key.toInt(), key.toInt()), index)
                // Adds the code to the key without the + operator.
                while (code != 0) {
                    // Each pass keeps the differing bits and moves the shared bits left as a
                    // carry. For example, 5 and 3 give 6 with carry 2, then 4 with carry 4, then 0
                    // with carry 8, then 8 with no carry.
                    val partial = sum xor code
                    code = (sum and code) shl 1
                    sum = partial
                }
                codes[index] = category.toCodePoint(sum)
                index++
            }
            TAG = String(codes, 0, index)

            // The second key comes from ShortMix and a seed. Here the shift from OffsetMix,
            // applied to twice the key and the position, is subtracted from each character's value
            // instead of added.
            val argumentKey = ShortMix.mix(KeySeed.seed(), 29980).toShort()
            val argumentCodes = IntArray("".length)
            val argumentCursor = CharCursor("")
            var argumentIndex = 0
            while (argumentCursor.hasNext()) {
                val ch = argumentCursor.nextChar()
                val category = CodePointCategory.of(ch)
                argumentCodes[argumentIndex] = category.toCodePoint(
                    category.byteLength(ch) - OffsetMix.mix(IntMath2.add(argumentKey.toInt(), argumentKey.toInt()), argumentIndex)
                )
                argumentIndex = IntMath2.add(argumentIndex, 1)
            }
            ARGUMENT_KEY = String(argumentCodes, 0, argumentIndex)
        }
    }

    @Keep
    override val toolBarContents: IconDescriptor
        get() = handleCall(11696) as IconDescriptor

    // Routes a call by its code; codes not handled here go to the base class.
    private fun handleCall(i:Int, vararg args:Any?) : Any? {
        // Stays null in the setter and view-created cases, so those calls return null.
        var result : Any? = null
        // Kotlin's % keeps the sign of i, so a negative i cannot match the positive cases below. A
        // zero divisor would throw ArithmeticException.
        val code = i % (0x4f9f5f50 xor KeyState.key())
        when(code) {
            4 -> result = currentNavId
            // The first argument must be a String, or the cast throws before currentNavId changes.
            17 -> {
                val str : String = args[0] as String
                currentNavId = str
            }
            // The arguments are the View and a nullable Bundle, in the order onViewCreated passes
            // them; the parent's onViewCreated runs before any model setup.
            114 -> {
                val view : View = args[0] as View
                val bundle : Bundle? = args[1] as Bundle?
                super.onViewCreated(view, bundle)
                val stateFactory = AccountStateFactory3(this)
                // ViewModelProviders returns the existing CardFragment model for this fragment if
                // one is stored, so the factory builds a model only when none exists yet.
                val model = ViewModelProviders
                    .of(this, GenericViewModelFactory(stateFactory))
                    .get(CardFragment::class.java)
                baseViewModel = model
                val viewModel = baseViewModel as CardFragment
                // init takes the app and the result of app.dispatch, which must be a Dispatcher55
                // or the cast throws.
                viewModel.init(app, app.dispatch(172668) as Dispatcher55)
                // Runs only after baseViewModel holds the new model and init has run on it.
                super.setObservers()
                // The recycler gets the card adapter before any card below is looked up or
                // updated.
                recycler.dispatch(195756, viewModel.cardAdapter)
                val fragmentArguments : Bundle? = arguments
                val summaryText : String?
                if (fragmentArguments != null) {
                    val first = KeyState.key()
                    val second = KeyState.key()
                    // Bundle.getString returns null for an absent key, so summaryText can be null
                    // even when arguments exist. Each key half is KeyState.key() xor a constant
                    // (1839 and 24965).
                    summaryText = fragmentArguments.getString(PairKeyDecoder.decode("",
                        ((1839.inv() and first) or (first.inv() and 0x72f)).toShort(),
                        ((24965.inv() and second) or (second.inv() and 0x6185)).toShort()))
                } else {
                    summaryText = null
                }
                // The parser gets the text and the target class; a null response skips every card
                // update.
                val response = ResponseParser()
                    .dispatch(253249, summaryText, SummaryResponse::class.java) as SummaryResponse?
                if (response != null) {
                    val data : SummaryData = response.data
                    val goals : Goals? = data.goals
                    // If goals or inRangeGoals is null, no card changes, including the summary
                    // card.
                    if (goals != null) {
                        val inRangeGoals : InRangeGoals? = goals.inRangeGoals
                        if (inRangeGoals != null) {
                            val dateRange = response.data.clarityDateRange.dispatch(176503) as Int
                            // A value of 14 splits the per-day results into two seven-day cards;
                            // any other value uses one card for the whole list. This branch needs
                            // goalResultPerDay to hold at least 14 entries, or subList throws
                            // IndexOutOfBoundsException.
                            if (dateRange == 14) {
                                val cardAdapter = viewModel.cardAdapter
                                val nonce = KeyNonce.nonce()
                                // This is nonce xor 26067, cut to 16 bits. Each character then
                                // moves by its value minus OffsetMix(key, index) plus the offset.
                                val key = ((26067.inv() and nonce) or (nonce.inv() and 0x65d3)).toShort()
                                val offset = ShortMix.mix(KeyNonce.nonce(), 28026).toShort()
                                val codes = IntArray("".length)
                                val cursor = CharCursor("")
                                var index = 0
                                while (cursor.hasNext()) {
                                    val ch = cursor.nextChar()
                                    val category = CodePointCategory.of(ch)
                                    codes[index] = category.toCodePoint(
                                        category.byteLength(ch) - OffsetMix.mix(key.toInt(), index) + offset.toInt()
                                    )
                                    index = IntMath.add(index, 1)
                                }
                                val firstCard = cardAdapter.dispatch(72904, String(codes, 0, index)) as GoalsCard?
                                val daysInRangeCount = inRangeGoals.daysInRange.toInt()
                                // subList is a view of the response's list, and the ArrayList copy
                                // gives the new InRangeGoals its own days. With 14 entries, this
                                // card gets indices 0 to 6 and the second card gets 7 to 13.
                                val firstDays = inRangeGoals.goalResultPerDay.subList(0, 7)
                                val firstDaysCopy = ArrayList(firstDays)
                                val daysInRange = inRangeGoals.daysInRange
                                val targetPercent = inRangeGoals.targetPercent
                                // Only the day list is cut; daysInRange and targetPercent are
                                // copied whole into each half.
                                val firstGoals = InRangeGoals(daysInRange, targetPercent, firstDaysCopy)
                                if (firstCard != null) {
                                    // The first card gets the real date range and days-in-range
                                    // count; the second card below gets 0 for both.
                                    firstCard.dispatch(276267, dateRange, daysInRangeCount, firstGoals)
                                }
                                // The lookup is cast to SecondHalfGoalsCard? and stored as
                                // GoalsCard?, so that type must extend GoalsCard.
                                val secondCard : GoalsCard? = viewModel.cardAdapter
                                    .dispatch(214873,
                                        IndexDecoder.decode("",
                                            (KeyState.key() xor 0x29e3).toShort())) as SecondHalfGoalsCard?
                                val secondDays = inRangeGoals.goalResultPerDay.subList(7, 14)
                                val secondDaysCopy = ArrayList(secondDays)
                                val secondDaysInRange = inRangeGoals.daysInRange
                                val secondTargetPercent = inRangeGoals.targetPercent
                                val secondGoals = InRangeGoals(secondDaysInRange, secondTargetPercent, secondDaysCopy)
                                if (secondCard != null) {
                                    secondCard.dispatch(153483, 0, 0, secondGoals)
                                }
                            } else {
                                val cardAdapter = viewModel.cardAdapter
                                val nonce = KeyNonce.nonce()
                                // This is another form of nonce xor 2078, since 0x81e is 2078, cut
                                // to 16 bits.
                                val key = ((nonce or 0x81e) and (nonce.inv() or 2078.inv())).toShort()
                                val offset = ShortMix.mix(KeyNonce.nonce(), 331).toShort()
                                val codes = IntArray("".length)
                                val cursor = CharCursor("")
                                var index = 0
                                while (cursor.hasNext()) {
                                    val ch = cursor.nextChar()
                                    val category = CodePointCategory.of(ch)
                                    val code = category.byteLength(ch)
                                    // The loop adds the index to the key without using +, then the
                                    // character's value is added and the offset subtracted. For
                                    // example, key 10 and index 3 give 9 with carry 4, then 13
                                    // with carry 0.
                                    var sum = key.toInt()
                                    var carry = index
                                    while (carry != 0) {
                                        val partial = sum xor carry
                                        carry = (sum and carry) shl 1
                                        sum = partial
                                    }
                                    codes[index] = category.toCodePoint(sum + code - offset.toInt())
                                    index = IntMath2.add(index, 1)
                                }
                                // The built string goes to the adapter before a separate lookup
                                // fetches the single card.
                                cardAdapter.dispatch(222552, String(codes, 0, index))
                                val card = viewModel.cardAdapter
                                    .dispatch(95926, ShiftDecoder.decode("", ShortBlend.blend(KeyNonce.nonce(), 13964).toShort())) as GoalsCard?
                                if (card != null) {
                                    // The single card gets dayCount in the date-range slot, plus
                                    // the days-in-range count and the uncut goals.
                                    val dayCount = inRangeGoals.dayCount
                                    val daysInRangeCount = inRangeGoals.daysInRange.toInt()
                                    card.dispatch(180342, dayCount, daysInRangeCount, inRangeGoals)
                                }
                            }
                            // Runs after either range branch, as long as inRangeGoals exists.
                            val cardAdapter = viewModel.cardAdapter
                            // In the expression below, (k and k) + (k or k) equals 2k, so
                            // OffsetMix gets twice the key with the position.
                            val key = ViewStyle.mix(KeyState.key(), 13350).toShort()
                            val codes = IntArray("".length)
                            val cursor = CharCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val ch = cursor.nextChar()
                                val category = CodePointCategory.of(ch)
                                val code = category.byteLength(ch)
                                codes[index] = category.toCodePoint(
                                    IntMath2.add(OffsetMix.mix((key.toInt() and key.toInt()) + (key.toInt() or key.toInt()), index), code)
                                )
                                index = IntMath2.add(index, 1)
                            }
                            // If the adapter finds no summary card, nothing changes; otherwise its
                            // owner runs a SummaryCardUpdate built from the card and the whole
                            // SummaryData.
                            val summaryCard = cardAdapter.dispatch(207199, String(codes, 0, index)) as SummaryCard?
                            if (summaryCard != null) {
                                summaryCard.owner.contextDependentOp(SummaryCardUpdate(summaryCard, data))
                            }
                        }
                    }
                }
            }
            185 -> result = toolBar
            else -> return super.dispatch(code, *args)
        }
        return result
    }

    override fun dispatch(
        i:Int,
        vararg args:Any?
    ) : Any? {
        // Outside callers use the same code table as the accessors, and codes with no case go to
        // the base class.
        return handleCall(i, *args)
    }

    override fun onViewCreated(view:View, bundle:Bundle?) {
        // The View and Bundle are forwarded unchanged, in the order the view-created case expects.
        handleCall(356955, view, bundle)
    }
}
