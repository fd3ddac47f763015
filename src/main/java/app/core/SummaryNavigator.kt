/*
 * Routes a summary result to a view model. A dispatch whose reduced selector is 1298 handles the
 * data: a loaded summary picks a page fragment to attach by comparing tabName against four decoded
 * labels, and an error summary only writes a decoded log message. Other selectors fall through to
 * LambdaBase's dispatch. viewModel, tabName and pageKey are fixed at construction and reused on
 * every call. The companion holds a separate selector-driven routine that averages a boxed byte
 * array.
 */
package app.core

import com.fendaria.clarity.mobile.main.MainActivityVm
import com.fendaria.clarity.mobile.summary.model.Pattern
import com.fendaria.clarity.mobile.summary.model.SummaryResponse
import java.util.ArrayList

@Preserved
class SummaryNavigator(
    @JvmField val viewModel: MainActivityVm,
    @JvmField val tabName: String,
    @JvmField val pageKey: String
) : LambdaBase<UnitValue>(1), Dispatchable16<Summary, UnitValue> {
    /**
     * The selector is reduced once, and the same reduced value i1 is passed to the base class on
     * fall-through, so the base sees the remainder rather than the raw selector.
     */
    private fun value(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.key())
        when (i1) {
            1298 -> {
                val data = os[0] as Summary
                // The tag is decoded before the type check, so it is computed even for summaries
                // that are neither loaded nor errors.
                val tag = TagDecoder.decode("", (Clock3.nextSeed() xor 0x286d).toShort())
                when (data) {
                    is SummaryLoaded -> {
                        val summaryData: SummaryResponse = data.response
                        // Labels are compared with string equality in order, and the first match
                        // wins. If tabName matches none of them, nothing is attached and the call
                        // still returns UnitValue.
                        when (tabName) {
                            LiteralDecoder.decode("", run {
                                val key = KeyState.key()
                                ((key or 0x1023) and (key.inv() or 4131.inv())).toShort()
                            }) -> viewModel.attachTirPageFragment(
                                pageKey,
                                summaryData
                            )

                            PairKeyDecoder.decode("", run {
                                val key = RandomSource3.nextInt()
                                (((-30819).inv() and key) or (key.inv() and 0x7862.inv())).toShort()
                            }, ShortMath2.xor(RandomSource3.nextInt(), -8244).toShort()) -> viewModel.attachBestDayPageFragment(
                                pageKey,
                                summaryData
                            )

                            StringDecoder2.decode("", (RandomSource.nextInt() xor 0x7c87).toShort()) -> viewModel.attachGoalTirPageFragment(
                                pageKey,
                                summaryData
                            )

                            // Decode the obfuscated tab name inline.
                            run {
                                val key = RandomSource3.nextInt()
                                // Like the tab key above, this equals (key xor 0x79cd).inv(), cut
                                // to a Short and widened back to Int.
                                val seed = (((-31182).inv() and key) or (key.inv() and 0x79cd.inv())).toShort().toInt()
                                val codes = IntArray("".length)
                                val reader = CodePointReader("")
                                var index = 0
                                while (reader.hasNext()) {
                                    val code = reader.next()
                                    val codec = CodePointCodec.of(code)
                                    val codeValue = codec.read(code)
                                    val shift = IntAdder.add(IntAdder.add(seed, seed), seed)
                                    // (shift and index) + (shift or index) equals shift + index,
                                    // so each code point is offset by shift plus its position. For
                                    // example, shift 4 and index 1 give 0 + 5, which is 5.
                                    codes[index] = codec.write(IntPlus.plus((shift and index) + (shift or index), codeValue))
                                    // (index and 1) + (index or 1) equals index + 1. For example,
                                    // index 2 gives 0 + 3, which is 3.
                                    index = (index and 1) + (index or 1)
                                }
                                // Only the first index slots are filled, so the string holds
                                // exactly as many code points as the reader produced.
                                String(codes, 0, index)
                            } -> {
                                val patterns: ArrayList<Pattern> = summaryData.data.patterns
                                // The result of BooleanOps.compare on patterns.isEmpty() chooses
                                // between logging a message and passing the whole pattern list to
                                // the details page.
                                if (!BooleanOps.compare(patterns.isEmpty(), true)) {
                                    val seed = ShortMath2.xor(Clock3.nextSeed(), 32569).toShort().toInt()
                                    val codes = IntArray("".length)
                                    val reader = CodePointReader("")
                                    var index = 0
                                    while (reader.hasNext()) {
                                        val code = reader.next()
                                        val codec = CodePointCodec.of(code)
                                        val codeValue = codec.read(code)
                                        // (seed and seed) + (seed or seed) equals 2 * seed. The
                                        // next line uses the same and/or identity to add shift to
                                        // codeValue.
                                        val shift = IntPlus.plus((seed and seed) + (seed or seed), index)
                                        codes[index] = codec.write((shift and codeValue) + (shift or codeValue))
                                        index = IntSum.sum(index, 1)
                                    }
                                    val message = String(codes, 0, index)
                                    // The Int result of the log call is cast and discarded.
                                    Log.log(353009, tag, message) as Int
                                } else {
                                    viewModel.attachPatternDetailsPageFragment(pageKey, patterns)
                                }
                            }
                        }
                    }

                    is SummaryError -> {
                        val seed = Mixer.mix(RandomSource.nextInt(), 15190).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CodePointCodec.of(code)
                            var codeValue = codec.read(code)
                            // The loop below adds codeValue into seed + index. For example, with
                            // sum 5 and codeValue 3 the pairs go (6,2), (4,4), (0,8), (8,0),
                            // giving 8.
                            var sum = seed + index
                            // Carry-propagating addition of the code value.
                            while (codeValue != 0) {
                                val next = sum xor codeValue
                                codeValue = (sum and codeValue) shl 1
                                sum = next
                            }
                            codes[index] = codec.write(sum)
                            index = IntSum.sum(index, 1)
                        }
                        val message = String(codes, 0, index)
                        Log.log(353009, tag, message) as Int
                    }

                    else -> {}
                }
                // Every summary type returns UnitValue, including ones matched by the empty else
                // branch.
                return UnitValue.INSTANCE
            }
            else -> return super.dispatch(i1, *os)
        }
    }

    /**
     * Every external call goes through value, so the selector reduction and base-class fallback
     * apply uniformly.
     */
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return value(i, *os)
    }

    companion object {
        // Entry point keyed by an operation selector; averages the given bytes.
        @JvmStatic
        fun average(i: Int, vararg os: Any?): Any? {
            // Remainder 2 sums each byte as a double and divides by the count. For example, bytes
            // 1, 2 and 4 give 7.0 / 3, about 2.333. An empty array returns DoubleValues.DEFAULT
            // instead of dividing by zero. Other remainders return null.
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val d = os[0] as Array<Byte>
                    var sum = 0.0
                    var count = 0
                    for (value in d) {
                        sum += value.toDouble()
                        count++
                    }
                    return if (count == 0) DoubleValues.DEFAULT else sum / count
                }
                else -> return null
            }
        }
    }
}
