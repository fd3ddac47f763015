/*
 * Builds a BaseHelpFragment for the TIR details card that formats per-day goal dates into labels,
 * opens a goal summary, starts navigator requests with success and error callbacks, and reacts to
 * dialog button strings. The dispatch override and every help override send their calls into
 * handleCommand. handleCommand reduces each code modulo a key-derived value and sends unknown
 * results to the superclass. Setter branches replace the injected collaborators and live events,
 * so later branches use whatever was set last. The companion strings are built once, when the
 * class loads.
 */
package app.core

import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.summary.model.GoalResultPerDay
import com.fendaria.clarity.mobile.summary.model.InRangeGoals
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

/**
 * goalResult defaults to the object InstanceProvider returns for its fixed code, and the card id
 * and title string go straight to the BaseHelpFragment constructor.
 */
open class TirDetailsViewModel(@JvmField var presenter: ViewHost2, @JvmField var goals: ScreenRouter, @JvmField var resultsRepo: AppDataStore, @JvmField var navigator: ClarityApiClient, @JvmField val dateFormatter: ResourceFormatter = ResourceFormatter(), @JvmField var goalResult: Dispatcher55 = InstanceProvider.get(207200) as Dispatcher55) : BaseHelpFragment(R.id.card_goal_tir_details_card, R.string.generic_goalTimeInRange_title) {
    @JvmField var loadingState: SingleLiveEvent<TextTriple> = SingleLiveEvent()
    @JvmField var errorState: SingleLiveEvent<BoxMetrics> = SingleLiveEvent()
    @JvmField val layoutResId: Int = R.layout.help_tir_dialog

    companion object {
        private val tag: String
        @JvmField val screenId: String
        @JvmField val eventName: String
        @JvmField val rangeKey: String

        init {
            tag = ProviderHolder9.decode("", SeedMixer.mix(SeedProvider.key(), 19401).toShort(), (SeedProvider.key() xor 0x3be1).toShort())
            screenId = LabelDecoder.decode("", SeedCombiner.combine(SeedProvider.key(), 4509).toShort(), SeedMixer.mix(SeedProvider.key(), 7093).toShort())

            // Strings below are decoded code point by code point at class load
            val eventShift = SeedMerger.merge(KeyState.key(), 22440).toShort().toInt()
            val eventOffset = SeedCombiner.combine(KeyState.key(), 30568).toShort().toInt()
            // The output array is sized by the source length, and each code point read adds one
            // code, so the length counter ends as the string's length.
            val eventCodes = IntArray("".length)
            val eventReader = CodePointReader("")
            var eventLength = 0
            while (eventReader.hasNext()) {
                val c = eventReader.next()
                val codec = CharCodec.of(c)
                val code = codec.toCode(c)
                // Each code has the shift plus its position subtracted, and the result is then
                // mixed with the offset, so equal characters at different positions give different
                // codes.
                eventCodes[eventLength] = codec.fromCode(OffsetMixer.mix(code - (eventShift + eventLength), eventOffset))
                eventLength = IntAdder.add(eventLength, 1)
            }
            eventName = String(eventCodes, 0, eventLength)

            val rangeShift = SeedMixer.mix(SaltProvider.key(), -25242).toShort().toInt()
            val rangeCodes = IntArray("".length)
            val rangeReader = CodePointReader("")
            var rangeLength = 0
            while (rangeReader.hasNext()) {
                val c = rangeReader.next()
                val codec = CharCodec.of(c)
                val code = codec.toCode(c)
                val doubled = IntAdder.add(rangeShift, rangeShift)
                // Doubling the shift and adding it again subtracts three shifts plus the position:
                // with a shift of 2, the character at position 1 loses 7.
                rangeCodes[rangeLength] = codec.fromCode(code - (doubled + rangeShift + rangeLength))
                rangeLength++
            }
            rangeKey = String(rangeCodes, 0, rangeLength)
        }
    }

    // Dispatches member calls by index
    private fun handleCommand(i: Int, vararg os: Any?): Any? {
        try {
            var o: Any? = null
            val i1 = i % (0x4f9f5f50 xor KeyState.key())
            when (i1) {
                1 -> {
                    val daysSelected = os[0] as Int
                    val days = os[1] as ArrayList<GoalResultPerDay>
                    val locale = Locale.ENGLISH
                    val pattern = StringDecoder.decode("", SeedMixer.mix(KeyState.key(), 22211).toShort(), SeedMixer.mix(KeyState.key(), 7115).toShort())
                    val format = SimpleDateFormat(pattern, locale)
                    // Counts outside 1..30 format every day. For example, 0 or 31 takes this
                    // branch, while 7 takes the else branch, which first trims the list through
                    // CollectionOps.
                    if (1 > daysSelected || 30 < daysSelected) {
                        o = days.map { day ->
                            val date = format.parse(day.date)
                            val labelShift = SeedMerger.merge(SaltProvider.key(), -474).toShort().toInt()
                            val labelOffset = SeedCombiner.combine(SaltProvider.key(), -12583).toShort().toInt()
                            val labelCodes = IntArray("".length)
                            val labelReader = CodePointReader("")
                            var labelLength = 0
                            while (labelReader.hasNext()) {
                                val c = labelReader.next()
                                val codec = CharCodec.of(c)
                                val code = codec.toCode(c)
                                // The label pattern adds the position-adjusted shift to each code
                                // and then subtracts the offset.
                                labelCodes[labelLength] = codec.fromCode(IntSum.add(labelShift + labelLength, code) - labelOffset)
                                labelLength++
                            }
                            // Each parsed date is formatted by the ResourceFormatter against the
                            // decoded label, and the mapped list becomes the branch's return
                            // value.
                            this.dateFormatter.dispatch(226386, date, String(labelCodes, 0, labelLength)) as String
                        }
                    } else {
                        val recentDays = CollectionOps.dispatchCollectionOp(326147, days) as List<GoalResultPerDay>
                        o = recentDays.map { day ->
                            val date = format.parse(day.date)
                            // Recent days use a different formatter code and a single decoded
                            // token instead of a per-position decoded label.
                            this.dateFormatter.dispatch(299289, date, TokenDecoder.decode("", (SaltProvider.key() xor -18951).toShort())) as String
                        }
                    }
                }

                2 -> o = goals

                // The InRangeGoals goes third in os but in the constructor it comes after only the
                // first int, so callers must keep this argument order.
                3 -> this.presenter.contextDependentOp(GoalSummaryViewModel(this, (os[0] as Int).toInt(), os[2] as InRangeGoals, (os[1] as Int).toInt()))

                4 -> {
                    val baseViewModel = baseViewModel
                    if (baseViewModel != null) {
                        // The loading signal is posted only when a base view model exists, while
                        // the navigator request below still runs without it.
                        baseViewModel.loadingIndicator?.postValue(LiveValue.LOADING)
                    }
                    // SettingsLauncher and LoadingErrorHandler both get this view model, so either
                    // the success path or the failure path can update its state.
                    this.navigator.invoke(
                        211038,
                        SettingsLauncher(this),
                        LoadingErrorHandler(this)
                    )
                }

                5 -> this.goalResult = os[0] as Dispatcher55
                6 -> this.presenter = os[0] as ViewHost2
                7 -> this.loadingState = os[0] as SingleLiveEvent<TextTriple>
                8 -> this.errorState = os[0] as SingleLiveEvent<BoxMetrics>
                9 -> this.navigator = os[0] as ClarityApiClient
                10 -> this.resultsRepo = os[0] as AppDataStore
                11 -> this.goals = os[0] as ScreenRouter
                // This code returns the dialog layout id, while the setter branches above leave o
                // null.
                16 -> return this.layoutResId
                17 -> this.presenter.contextDependentOp(ContextInitializer2(this))
                2535 -> {
                    val str = os[0] as String
                    val hashCode = str.hashCode()
                    // Matching first by hashCode and then by equals keeps a string that only
                    // shares a hash from firing an action.
                    if (hashCode != 3198785) {
                        if (hashCode != 1601653821) {
                            if (hashCode == 1893407104 && str.equals(NameDecoder.decode("", (KeyState.key() xor 0x18f9).toShort()))) {
                                this.onTirHelpEditRanges()
                            }
                        } else {
                            val okShift = (SeedProvider.key() xor 0x823).toShort().toInt()
                            val okCodes = IntArray("".length)
                            val okReader = CodePointReader("")
                            var okLength = 0
                            while (okReader.hasNext()) {
                                val c = okReader.next()
                                val codec = CharCodec.of(c)
                                // Each code here loses the shift mixed with its position, and
                                // nothing is added back.
                                okCodes[okLength] = codec.fromCode(codec.toCode(c) - OffsetMixer.mix(okShift, okLength))
                                okLength++
                            }
                            if (str.equals(String(okCodes, 0, okLength))) {
                                // Re-dispatching with a fixed code runs whichever branch that code
                                // reduces to.
                                this.dispatch(283942)
                            }
                        }
                    } else if (str.equals(KeyDecoder.decode("", (NonceProvider.key() xor 0x5240).toShort()))) {
                        this.onHelp()
                    }
                }
                2865 -> this.navigator.invoke(
                    310800,
                    SettingsHandler(this),
                    NetworkErrorAction2(this)
                )

                else -> return super.dispatch(i1, *os)
            }
            // Case 1 returns the label list and case 2 returns goals, while every other handled
            // branch except 16 returns null.
            return o
        } catch (undeclared: Throwable) {
            // The caught Throwable is rethrown unchanged, so callers see the original exception.
            throw(undeclared)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handleCommand(i, *os)
    }

    override fun getHelpResId(): Int {
        // The result is cast straight to Int, so the code must reach a branch that returns an Int,
        // such as the layout id.
        return handleCommand(349183) as Int
    }

    override fun messageListenerOnOk(s: String) {
        handleCommand(106134, s)
    }

    override fun onHelp() {
        handleCommand(145823)
    }

    override fun onTirHelpEditRanges() {
        handleCommand(271455)
    }
}
