/*
 * Holds key-dispatched helpers for building argument maps and walking sequences. The instance
 * method assembles a three-entry map keyed by decoded strings, holding a DateRange4, a list of
 * file pairs and a flag. The companion either feeds each character of a CharSequence to a
 * callback, or returns the last count values of an IntArray as a list. A negative count raises an
 * exception whose message is built from decoded text around the count.
 */
package app.core

@Keep2
class SequenceUtils private constructor() {

    private fun buildArguments(i: Int, vararg objArr: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.get())) {
            1 -> {
                // Arguments arrive by position: objArr[0] is the range, objArr[1] the list and
                // objArr[2] the flag. A wrong type in any slot fails the cast.
                val artMap = objArr[0] as DateRange4
                val filePairs = objArr[1] as ArrayList<*>
                val isDofP6 = objArr[2] as Boolean
                val firstShift = KeyMask.mix(SeedSource.get(), -22080).toShort().toInt()
                val firstOffset = KeyMask.mix(SeedSource.get(), -16299).toShort().toInt()
                val firstCodes = IntArray("".length)
                val firstCursor = CharCursor("")
                var firstIndex = 0
                // Each key is decoded one character at a time: the character's value is offset by
                // its position and a seed-derived amount, then turned back into a code point.
                while (firstCursor.hasNext()) {
                    val char = firstCursor.nextChar()
                    val category = CodePointCategory.of(char)
                    firstCodes[firstIndex] = category.toCodePoint(
                        Summer.add(Adder.add(firstShift + firstIndex, category.byteLength(char)), firstOffset)
                    )
                    firstIndex = Plus.add(firstIndex, 1)
                }
                val artMapKey = String(firstCodes, 0, firstIndex)
                val secondShift = KeyMask.mix(KeyState.get(), 25682).toShort().toInt()
                val seed = KeyState.get()
                val secondOffset = ((seed or 0x60fb) and (seed.inv() or 24827.inv())).toShort().toInt()
                val secondCodes = IntArray("".length)
                val secondCursor = CharCursor("")
                var secondIndex = 0
                while (secondCursor.hasNext()) {
                    val char = secondCursor.nextChar()
                    val category = CodePointCategory.of(char)
                    val shifted = category.byteLength(char) - Summer.add(secondShift, secondIndex)
                    // For ints, (a and b) + (a or b) equals a + b, so this adds secondOffset to
                    // shifted.
                    secondCodes[secondIndex] = category.toCodePoint((shifted and secondOffset) + (shifted or secondOffset))
                    secondIndex = Plus.add(secondIndex, 1)
                }
                val dofSettings = String(secondCodes, 0, secondIndex)
                val labelDatePair = ValueHolder7.createPair(333821, artMapKey, artMap) as Pair<*, *>
                val dofFilePair = ValueHolder7.createPair(333821, dofSettings, filePairs) as Pair<*, *>
                val b: Boolean = isDofP6
                // mapOf keeps insertion order, and if two decoded keys were equal, the later pair
                // would replace the earlier one.
                return mapOf(
                    labelDatePair, dofFilePair, Dispatcher2.createPair(
                        333821, KeyDecoder.decode("", (SaltSource.get() xor 0x63f8).toShort()), b
                    ) as Pair<*, *>
                )
            }

            else -> return null
        }
    }

    fun dispatch(i: Int, vararg objArr: Any?): Any? {
        return buildArguments(i, *objArr)
    }

    companion object {
        @JvmStatic
        fun sliceDispatch(i: Int, vararg objArr: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.get())) {
                4 -> {
                    val seq = objArr[0] as CharSequence
                    val action = objArr[1] as Dispatchable16<*, *>
                    var index = 0
                    // Characters are passed one by one in index order, including each half of a
                    // surrogate pair, and the callback's results are discarded.
                    while (index < seq.length) {
                        val char = seq[index]
                        action.dispatch(24320, char)
                        index++
                    }
                    return null
                }

                5 -> {
                    val values = objArr[0] as IntArray
                    val count = objArr[1] as Int
                    // A negative count skips to the exception below. Zero returns the shared empty
                    // list, and a count at or past the size returns the whole array as a list.
                    if (count >= 0) {
                        if (count == 0) {
                            return EmptyListHolder.instance
                        }
                        val resultSize = values.size
                        if (count >= resultSize) {
                            return ForwardingCollection.call(329989, IntOps2.convert(values)) as List<*>
                        }
                        // A count of 1 returns a singleton holding the last element, boxed through
                        // IntBox.
                        if (count == 1) {
                            return ListUtils.singleton(IntBox.box(IntArrays2.getUnsigned(values, resultSize - 1)))
                        }
                        // keeps the last `count` values
                        val sliceResult = ArrayList<Any?>(count)
                        // Starting at size minus count keeps the tail. For 5 values and a count of
                        // 3, the loop reads indices 2, 3 and 4.
                        var index = resultSize - count
                        while (index < resultSize) {
                            sliceResult.add(IntBox.box(IntArrays2.getUnsigned(values, index)))
                            // (index and 1) + (index or 1) equals index + 1, so the loop steps by
                            // one.
                            index = (index and 1) + (index or 1)
                        }
                        return sliceResult
                    }
                    // Reached only for a negative count. The message is the prefix, then the
                    // count, then the suffix.
                    val base = BaseSeed.get()
                    val prefixShift = ((11348.inv() and base) or (base.inv() and 0x2c54)).toShort().toInt()
                    val prefixCodes = IntArray("".length)
                    val prefixCursor = CharCursor("")
                    var prefixIndex = 0
                    while (prefixCursor.hasNext()) {
                        val char = prefixCursor.nextChar()
                        val category = CodePointCategory.of(char)
                        // Prefix characters are shifted up by prefixShift plus their position.
                        prefixCodes[prefixIndex] = category.toCodePoint(category.byteLength(char) + (prefixShift + prefixIndex))
                        prefixIndex = Adder.add(prefixIndex, 1)
                    }
                    val prefix = String(prefixCodes, 0, prefixIndex)
                    val suffixShift = ShortMask.mix(SeedSource.get(), -7136).toShort().toInt()
                    val seed = SeedSource.get()
                    val suffixOffset = (((-20423).inv() and seed) or (seed.inv() and 0x4fc6.inv())).toShort().toInt()
                    val suffixCodes = IntArray("".length)
                    val suffixCursor = CharCursor("")
                    var suffixIndex = 0
                    while (suffixCursor.hasNext()) {
                        val char = suffixCursor.nextChar()
                        val category = CodePointCategory.of(char)
                        suffixCodes[suffixIndex] = category.toCodePoint(
                            category.byteLength(char) - Plus.add(suffixShift, suffixIndex) - suffixOffset
                        )
                        suffixIndex = (suffixIndex and 1) + (suffixIndex or 1)
                    }
                    val suffix = String(suffixCodes, 0, suffixIndex)
                    // Throws instead of returning, so callers get an IllegalArgumentException for
                    // a negative count.
                    throw IllegalArgumentException(
                        StringBuilder().append(prefix).append(count).append(suffix).toString()
                    )
                }

                else -> return null
            }
        }
    }
}
