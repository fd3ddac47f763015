/*
 * Holds two static helpers chosen by the reduced hash given to call. One groups the characters of
 * a sequence into lists keyed by a selector's result. The other walks an IntArray downward with a
 * predicate and hands a slice length to ArraySlices. Both reach their collaborators only through
 * numeric dispatch codes, so each code must stay paired with what the receiving object expects.
 * The instance dispatch method answers a fixed set of codes and returns null for any other.
 */
package app.core

@Keep2
class CharGrouping : Dispatcher118 {
    companion object {
        @JvmStatic
        fun call(hash: Int, vararg args: Any?): Any? {
            // The hash is reduced modulo a value mixed with DispatchKey.key(), and only remainders
            // 2 and 3 select a helper. A negative hash can leave a negative remainder, which also
            // falls through to null.
            return when (hash % (0x4f9f5f50 xor DispatchKey.key())) {
                2 -> {
                    val chars: CharSequence = args[0] as CharSequence
                    // The selector is called once per character with code 185474, and its result,
                    // which may be null, becomes the group key.
                    val keySelector = args[0x1] as Dispatchable16<*, *>
                    // Mapで文字をキーごとにグループ化
                    val groups = mutableMapOf<Any?, MutableList<Char>>()
                    // The map keeps keys in first-seen order and each list keeps characters in
                    // input order, so for example a selector returning lowercase would turn "abA"
                    // into {a=[a, A], b=[b]}; an empty sequence yields an empty map.
                    var i = 0
                    while (i < chars.length) {
                        val char = chars[i]
                        val key = keySelector.dispatch(185474, char)

                        // A list is created only when a key is first seen, so no key ever maps to
                        // an empty list.
                        if (!groups.containsKey(key)) {
                            groups[key] = mutableListOf()
                        }

                        // リストに文字を追加
                        groups[key]?.add(char)

                        i++
                    }
                    groups
                }
                3 -> {
                    val ints = args[0] as IntArray
                    val predicate = args[0x1] as Dispatchable16<*, *>
                    // The scan starts at the index ArrayIndices returns and moves down to 0; a
                    // negative start skips the loop and goes straight to the whole-array list.
                    var index = ArrayIndices.call(341524, ints) as Int
                    while (index >= 0) {
                        // Each element is boxed before the predicate sees it, and the predicate's
                        // answer must be a Boolean or the cast fails.
                        if (!(predicate.dispatch(39668, IntBoxing.valueOf(IntArrayAccess.get(ints, index))) as Boolean)) {
                            val count = index + 1
                            if (count >= 0) {
                                // remaining counts the elements after the failing one: with ints
                                // of size 5 failing at index 2, count is 3 and remaining is 2,
                                // which is the length passed to ArraySlices; the check keeps that
                                // length from going below 0.
                                val remaining = ints.size - count
                                return ArraySlices.call(283943, ints, if (remaining < 0) 0 else remaining) as List<*>
                            }
                            // Message for a negative element count
                            val builder = StringBuilder()
                            // The prefix and suffix texts are rebuilt one code point at a time:
                            // each value is lowered by a seed-derived key plus its position, with
                            // twice the key for the prefix, and CharMapper converts between codes
                            // and values.
                            val prefixKey = KeyMixer.mix(PrimarySeed.value(), -32495).toShort()
                            val prefixCodes = IntArray("".length)
                            val prefixReader = CodePointReader("")
                            var prefixLength = 0
                            while (prefixReader.hasNext()) {
                                val code = prefixReader.nextCode()
                                val shift = CharMapper.forCode(code)
                                val value = shift.valueOf(code)
                                prefixCodes[prefixLength] = shift.charOf(value - (prefixKey + prefixKey + prefixLength))
                                prefixLength++
                            }
                            // The message joins the rebuilt prefix, the count and the rebuilt
                            // suffix.
                            val withCount = builder.append(String(prefixCodes, 0, prefixLength)).append(count)
                            val suffixKey = (SecondarySeed.value() xor 0x522).toShort()
                            val suffixCodes = IntArray("".length)
                            val suffixReader = CodePointReader("")
                            var suffixLength = 0
                            while (suffixReader.hasNext()) {
                                val code = suffixReader.nextCode()
                                val shift = CharMapper.forCode(code)
                                suffixCodes[suffixLength] = shift.charOf(shift.valueOf(code) - (suffixKey + suffixLength))
                                suffixLength++
                            }
                            val message = withCount.append(String(suffixCodes, 0, suffixLength)).toString()
                            throw IllegalArgumentException(message)
                        }
                        index--
                    }
                    // When the predicate holds for every visited element, the result is a list
                    // built over a wrapped view of the whole array.
                    ListFactory.call(329989, ArrayViews.wrap(ints)) as List<*>
                }
                else -> null
            }
        }
    }

    /**
     * Uses the same modulus as call; a wrong argument type raises ClassCastException, and too few
     * arguments raise an index error, before any 0 is returned.
     */
    override fun dispatch(code: Int, vararg args: Any): Any? {
        // These entries only check their arguments' types and return 0
        return when (code % (0x4f9f5f50 xor DispatchKey.key())) {
            644 -> {
                val title = args[0] as String
                val message = args[1] as String
                val tr = args[2] as Throwable
                0
            }
            1710 -> {
                val num1 = args[0] as String
                val num2 = args[1] as String
                0
            }
            1479 -> {
                val point = args[0] as String
                val param = args[1] as String
                val exception = args[2] as Throwable
                0
            }
            1114 -> {
                val console = args[0] as String
                val t = args[1] as String
                val throwable = args[2] as Throwable
                0
            }
            3762 -> {
                val e : String = args[0] as String
                val b = args[1] as String
                0
            }
            3716 -> {
                val be = args[0] as String
                val errMsg = args[1] as String
                val o = args[2] as Throwable
                0
            }
            3160 -> {
                val title1 = args[0] as String
                val msg1 = args[1] as String
                0
            }
            1058 -> {
                val be : String = args[0] as String
                val e = args[1] as String
                0
            }
            687 -> {
                val message = args[0] as String
                val detail = args[1] as String
                0
            }
            3502 -> {
                val tag : String = args[0] as String
                val text = args[1] as String
                val be = args[2] as Throwable
                0
            }
            else -> null
        }
    }
}
