/*
 * Sets up a pattern summary card screen. When the view is created it builds a CardViewModel, reads
 * a swipe-to-refresh flag, a date range and an array of Pattern from the fragment arguments, and
 * routes each pattern to the card whose label matches its key. Every entry point goes through
 * handleCase, including onViewCreated and the navId and toolBarContents accessors. handleCase
 * picks a branch by i modulo (0x4f9f5f50 xor KeyState.key()) and hands unknown remainders to the
 * parent dispatcher. Labels and argument keys are rebuilt at run time by shifting each code from a
 * CodeReader by seed-derived amounts.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.summary.model.Pattern

@Keep2
class PatternCardFragment : CardHolderFragment() {
    @Keep2
    override var navId: String = run {
        val shift = (RandomSeeds.nextSeed() xor 13900).toShort()
        val offset = (RandomSeeds.nextSeed() xor 21251).toShort()
        val codes = IntArray("".length)
        val reader = CodeReader("")
        var index = 0
        while (reader.hasMore()) {
            val code = reader.nextCode()
            val mapper = CharMapper.of(code)
            codes[index] = mapper.fromValue(mapper.toValue(code) - IntSum.add(shift.toInt(), index) + offset)
            index = IntMath.add(index, 1)
        }
        String(codes, 0, index)
    }
    @Keep2
    override val toolBarContents: IconDescriptor = IconDescriptor(labelRes = R.string.patterns_card_header, gravity = 8, padding = 0)

    private fun handleCase(i: Int, vararg os: Any?): Any? {
        // The when compares this remainder, not i, and the fallback passes the remainder on to
        // super.dispatch.
        val caseIndex = i % (0x4f9f5f50 xor KeyState.key())
        when (caseIndex) {
            114 -> {
                val view = os[0] as View
                val bundle = os[1] as Bundle?

                super.onViewCreated(view, bundle)

                // ViewModelProviders keeps the model scoped to this fragment, so get returns the
                // CardViewModel already held when there is one; the factory only builds the first.
                val cardViewModel = ViewModelProviders.of(this, GenericViewModelFactory(ModelFactory(this))).get(CardViewModel::class.java)
                baseViewModel = cardViewModel
                val viewModel = baseViewModel as CardViewModel

                // The flag is read from the arguments under a key decoded at run time. With no
                // arguments at all it defaults to true, while a bundle lacking the key gives
                // false, since Bundle.getBoolean returns false for missing keys.
                viewModel.allowSwipeToRefresh = arguments?.let { args ->
                    val shift = SeedMixer.mix(SeedProvider.seed(), -3155).toShort()
                    val codes = IntArray("".length)
                    val reader = CodeReader("")
                    var index = 0
                    while (reader.hasMore()) {
                        val code = reader.nextCode()
                        val mapper = CharMapper.of(code)
                        val value = mapper.toValue(code)
                        codes[index] = mapper.fromValue(IntMath.add(IntMath.add(shift.toInt(), shift.toInt()) + shift + index, value))
                        index = IntSum.add(index, 1)
                    }
                    args.getBoolean(String(codes, 0, index))
                } ?: true

                viewModel.init(app, ServiceLocator.resolve(207200) as Dispatcher55)
                super.setObservers()
                recycler.dispatch(307029, viewModel.cardAdapter)
                // Property2 parses both the date range and the patterns from string arguments; a
                // null date range skips the whole card-update block below.
                val dateRange = Property2().dispatch(353011, arguments?.getString(KeyDecoder.decode("", (SeedProvider.seed() xor 0xffffa4c6.toInt()).toShort())), DateRange4::class.java) as DateRange4?
                val patternsKey = TextDecoder2.decode("", (KeyState.key() xor 0x7b33).toShort())
                // Unlike the date range, this result is cast to a non-null array, so this branch
                // expects Property2 to return patterns.
                val patterns = Property2().dispatch(69073, arguments?.getString(patternsKey), Array<Pattern>::class.java) as Array<Pattern>

                viewModel.allowUpdates = false
                dateRange?.apply {
                    // map is used only for its side effect: every card source receives the range
                    // through onUpdateData, and the list it builds is discarded.
                    viewModel.cardAdapter.allItems.map {
                        it.source.onUpdateData(this)
                    }
                    // Four labels are decoded in turn, and each is passed to cardAdapter.dispatch
                    // under its own key; the pattern loop reuses the same four strings to pick a
                    // card. Here each value loses shift plus index and then offset: with shift 2
                    // and offset 1, a value of 70 at index 3 becomes 70 - 5 - 1 = 64.
                    val firstLabel = run {
                        val shift = (KeyState.key() xor 29039).toShort()
                        val offset = SeedMasker.mask(KeyState.key(), 31069).toShort()
                        val codes = IntArray("".length)
                        val reader = CodeReader("")
                        var index = 0
                        while (reader.hasMore()) {
                            val code = reader.nextCode()
                            val mapper = CharMapper.of(code)
                            codes[index] = mapper.fromValue(mapper.toValue(code) - (shift + index) - offset)
                            index = IntMath.add(index, 1)
                        }
                        String(codes, 0, index)
                    }
                    viewModel.cardAdapter.dispatch(260922, firstLabel)
                    // This label feeds shift, index and offset into the sum with each value
                    // instead of subtracting them.
                    val secondLabel = run {
                        val shift = SeedBlender.blend(SeedProvider.seed(), -1308).toShort()
                        val offset = SeedMasker.mask(SeedProvider.seed(), -2345).toShort()
                        val codes = IntArray("".length)
                        val reader = CodeReader("")
                        var index = 0
                        while (reader.hasMore()) {
                            val code = reader.nextCode()
                            val mapper = CharMapper.of(code)
                            codes[index] = mapper.fromValue(IntSum.add(shift + index + mapper.toValue(code), offset.toInt()))
                            index = IntMath.add(index, 1)
                        }
                        String(codes, 0, index)
                    }
                    viewModel.cardAdapter.dispatch(184182, secondLabel)
                    val thirdLabel = run {
                        val shift = SeedBlender.blend(SeedSource.value(), 30211).toShort()
                        val offset = SeedMixer.mix(SeedSource.value(), 11158).toShort()
                        val codes = IntArray("".length)
                        val reader = CodeReader("")
                        var index = 0
                        while (reader.hasMore()) {
                            val code = reader.nextCode()
                            val mapper = CharMapper.of(code)
                            val value = mapper.toValue(code) - IntSum.add(shift.toInt(), index)
                            codes[index] = mapper.fromValue(value + offset)
                            index = IntMath.add(index, 1)
                        }
                        String(codes, 0, index)
                    }
                    viewModel.cardAdapter.dispatch(195693, thirdLabel)
                    // Only a shift is derived here, with no offset; it enters the per-code
                    // subtraction together with the index through IntPlus.add and IntSum.add.
                    val fourthLabel = run {
                        val shift = (RandomSeeds.nextSeed() xor 1888).toShort()
                        val codes = IntArray("".length)
                        val reader = CodeReader("")
                        var index = 0
                        while (reader.hasMore()) {
                            val code = reader.nextCode()
                            val mapper = CharMapper.of(code)
                            codes[index] = mapper.fromValue(mapper.toValue(code) - IntSum.add(IntPlus.add(shift + shift, shift.toInt()), index))
                            index++
                        }
                        String(codes, 0, index)
                    }
                    viewModel.cardAdapter.dispatch(57561, fourthLabel)

                    // Hand each pattern to the card whose label belongs to its key
                    patterns.forEach { pattern ->
                        val label = when (pattern.patternKey) {
                            // when tests its conditions in order and stops at the first match.
                            // Each decoded key, including the run block below, is therefore
                            // recomputed for every pattern, but only when the earlier conditions
                            // fail.
                            KeyDecoder.decode("", (SeedProvider.seed() xor -18775).toShort()) -> secondLabel
                            NameDecoder.decode("", (SeedSource.value() xor 20105).toShort()) -> fourthLabel
                            StringDecoder7.decode("", SeedMasker.mask(RandomSeeds.nextSeed(), 25297).toShort()) -> firstLabel
                            run {
                                val shift = (SeedSource.value() xor 4503).toShort()
                                val offset = SeedBlender.blend(SeedSource.value(), 13670).toShort()
                                val codes = IntArray("".length)
                                val reader = CodeReader("")
                                var index = 0
                                while (reader.hasMore()) {
                                    val code = reader.nextCode()
                                    val mapper = CharMapper.of(code)
                                    codes[index] = mapper.fromValue(IntMath.add(shift.toInt(), index) + mapper.toValue(code) - offset)
                                    index++
                                }
                                String(codes, 0, index)
                            } -> thirdLabel
                            else -> {
                                // Unknown keys are logged, with the key appended to a decoded
                                // prefix, and map to the empty label, so such a pattern reaches
                                // only a card whose label is also empty.
                                val message = TextDecoder2.decode("", SeedBlender.blend(SeedSource.value(), 14449).toShort()) + pattern.patternKey
                                val tag = run {
                                    val shift = SeedBlender.blend(SeedProvider.seed(), -3310).toShort()
                                    val codes = IntArray("".length)
                                    val reader = CodeReader("")
                                    var index = 0
                                    while (reader.hasMore()) {
                                        val code = reader.nextCode()
                                        val mapper = CharMapper.of(code)
                                        codes[index] = mapper.fromValue(IntMath.add(shift.toInt(), index) + mapper.toValue(code))
                                        index++
                                    }
                                    String(codes, 0, index)
                                }
                                Log.log(353009, tag, message)
                                ""
                            }
                        }
                        // Every chosen label is dispatched before the lookup, the empty fallback
                        // included.
                        viewModel.cardAdapter.dispatch(53728, label)
                        // find takes the first item with an equal label. Its source is expected to
                        // be a PatternCard, whose store receives a PatternSummaryMapper pairing
                        // that card with the pattern. When nothing matches, the pattern goes
                        // unused.
                        viewModel.cardAdapter.allItems.find { it.label == label }?.let {
                            (it.source as PatternCard)
                                    .store.contextDependentOp(PatternSummaryMapper(it.source as PatternCard, pattern))
                        }
                    }
                }
                // Sent after all patterns are routed, and also when the date range was null.
                viewModel.analyticsDelegate.dispatch(11963, AnalyticsEvent.PATTERNS_VIEW)
            }
            // These cases let callers set and read navId, and read toolBarContents, through
            // dispatch.
            17 -> navId = os[0] as String
            4 -> return navId
            185 -> return toolBarContents
            else -> return super.dispatch(caseIndex, *os)
        }
        return null
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handleCase(i, *os)
    }

    override fun onViewCreated(@Keep2 view: View, @Keep2 bundle: Bundle?) {
        // View setup runs only if 349281 leaves remainder 114; any other remainder falls through
        // to super.dispatch.
        handleCase(349281, view, bundle)
    }

    @Keep2
    companion object {
        @Keep2
        @JvmField
        val DEFAULT_LABEL: String = run {
            val shift = (RandomSeeds.nextSeed() xor 0x3101).toShort()
            val codes = IntArray("".length)
            val reader = CodeReader("")
            var index = 0
            while (reader.hasMore()) {
                val code = reader.nextCode()
                val mapper = CharMapper.of(code)
                codes[index] = mapper.fromValue(mapper.toValue(code) - (shift + index))
                index++
            }
            String(codes, 0, index)
        }
        @Keep2
        @JvmField
        val ARG_ALLOW: String = StringDecoder3.decode("", SeedMixer.mix(KeyState.key(), 22559).toShort())
        @Keep2
        @JvmField
        val ARG_PATTERNS: String = run {
            // Uses the same scheme as the first label, subtracting shift plus index and then
            // offset, with both amounts taken from SeedProvider.seed() xored with constants.
            val shift = (SeedProvider.seed() xor 0xffffbafc.toInt()).toShort()
            val offset = (SeedProvider.seed() xor 0xffffbe0e.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = CodeReader("")
            var index = 0
            while (reader.hasMore()) {
                val code = reader.nextCode()
                val mapper = CharMapper.of(code)
                codes[index] = mapper.fromValue(mapper.toValue(code) - (shift + index) - offset)
                index = IntMath.add(index, 1)
            }
            String(codes, 0, index)
        }
        @Keep2
        @JvmField
        val ARG_PAGE: String = StringDecoder.decode("", (SeedProvider.seed() xor 0xffffb40b.toInt()).toShort(), (SeedProvider.seed() xor 0xffffd67b.toInt()).toShort())
    }
}
