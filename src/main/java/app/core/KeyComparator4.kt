/*
 * Orders pairs of layout nodes by subtracting the second node's offset from a value the first node
 * reports, and draws a random integer from an inclusive span with a supplied generator. Both entry
 * points pick a branch from the remainder of an integer code divided by 0x4f9f5f50 xor
 * KeyState.key(), and an unmatched code returns null. compare only forwards its two arguments into
 * that dispatch.
 */
package app.core

open class KeyComparator4(@JvmField val source: TokenTable) : Comparator<Any?> {

    open fun dispatch(p: Int, vararg args1: Any?): Any? = when (p % (0x4f9f5f50 xor KeyState.key())) {
        1563 -> {
            val firstNode = args1[0] as LayoutNode2
            val secondNode = args1[1] as LayoutNode2
            (firstNode.dispatch(103602) as Int) - secondNode.offset
        }
        else -> null
    }

    override fun compare(first: Any?, second: Any?): Int = dispatch(143532, first, second) as Int

    companion object {
        @JvmStatic
        fun dispatchStatic(p: Int, vararg args1: Any?): Any? = when (p % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val generator = args1[0] as Random2
                val idx = args1[1] as IntRange3
                // An empty range is rejected with an IllegalArgumentException whose message ends
                // with the range itself.
                if (idx.isEmpty()) {
                    // decodes the message prefix for an empty range
                    val key = RandomSource.nextInt()
                    // The masked expression is key xor 23435, because 0x5b8b equals 23435,
                    // truncated to 16 bits.
                    val shift = (23435.inv() and key or (key.inv() and 0x5b8b)).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        codes[index] = codec.fromCode(
                            (shift.toInt() and shift.toInt()) + (shift.toInt() or shift.toInt()) + index + codec.toCode(ch)
                        )
                        index = IntMerge.merge(index, 1)
                    }
                    val message = buildString {
                        append(String(codes, 0, index))
                        append(idx)
                    }
                    throw IllegalArgumentException(message)
                }

                if ((idx.dispatch(195689) as Int) < Int.MAX_VALUE) {
                    val lower = (idx as IntSpan).first
                    // The loop adds 1 to last without using +: xor yields the sum bits and the
                    // shifted and yields the carries, repeated until no carry remains; for last =
                    // 4 one pass gives 5.
                    val upper = (idx as IntSpan).last.let { i ->
                        var j = i
                        var modifiedBits = 1
                        while (modifiedBits != 0) {
                            val modifiedBits2 = j xor modifiedBits
                            modifiedBits = j and modifiedBits shl 1
                            j = modifiedBits2
                        }
                        j
                    }
                    generator.dispatch(49894, lower, upper) as Int
                } else if ((idx as IntSpan).first > Int.MIN_VALUE) {
                    val lower = IntBlend.blend((idx as IntSpan).first, -1)
                    val upper = (idx as IntSpan).last
                    (generator.dispatch(149656, lower, upper) as Int).let { (it and 1) + (it or 1) }
                } else {
                    // Any other span uses the generator's argument-less draw.
                    generator.dispatch(237905) as Int
                }
            }
            else -> null
        }
    }
}
