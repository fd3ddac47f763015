/*
 * Builds an annotation-style description: an '@' sign, the canonical name of type, then the
 * entries joined by ListUtils using a separator, prefix, postfix and EntryFormatter. The companion
 * also offers two static helpers: a running fold over unsigned ints and an inclusive substring.
 * Every entry point divides its selector by a value mixed from KeyState.key() and a constant, and
 * the remainder picks the when branch. The two description branches differ only in how they derive
 * their three strings.
 */
package app.core

@Keep2
class AnnotationDescription(
val type: Class<*>,
val entries: Map<*, *>
) : LambdaBase<String>(0),
    Invoker13<String> {

    /**
     * Each call fills a fresh StringBuilder, so calls share no state, and entries is only read.
     * Remainders that match no branch go to super.dispatch with the reduced index, not the
     * original i.
     */
    private fun buildDescription(i: Int, vararg os: Any?): Any? {
        // Kotlin's % keeps the sign of the dividend, so a negative i gives a zero or negative
        // index and falls through to the else branch.
        val index = i % (0x4f9f5f50 xor KeyState.key())
        return when (index) {

            948 -> {
                val sb = StringBuilder()

                sb.append('@')
                // canonicalName is null for local or anonymous classes, and StringBuilder.append
                // then writes the text null.
                sb.append(type.canonicalName)

                val set = entries.entries
                val formatter = EntryFormatter.instance

                // The separator is rebuilt code point by code point: each point's index within its
                // codec is shifted by this key plus the point's position, then mapped back to a
                // code point.
                val separatorKey = (SeedProvider.key() xor 0x3afa).toShort()
                // The array is sized by the literal's char count, which bounds how many code
                // points the reader can return.
                val separatorCodes = IntArray("".length)
                val separatorReader = CodePointReader("")
                var separatorLength = 0
                while (separatorReader.hasNext()) {
                    val code = separatorReader.next()
                    val codec = CharCodec.forCode(code)
                    val value = codec.toIndex(code)
                    val shift = Adder.add(separatorKey.toInt(), separatorLength)
                    separatorCodes[separatorLength] = codec.fromIndex(shift + value)
                    separatorLength += 1
                }
                val separator = String(separatorCodes, 0, separatorLength)

                val prefixSeed = SeedProvider.key()
                // (s or c) and (s.inv() or c.inv()) equals s xor c, and 0x195f is 6495, so the
                // first key is prefixSeed xor 6495 truncated to a Short.
                val prefix = StringUnscrambler.decode(
                    "",
                    ((prefixSeed or 0x195f) and (prefixSeed.inv() or 6495.inv())).toShort(),
                    BitMask.mask(SeedProvider.key(), 11110).toShort()
                )

                val postfixSeed = RandomSeeds.key()
                // 0x1e7c is 7804 and (-7805).inv() is 7804, so this is (postfixSeed xor
                // 7804).inv(). For example, a seed of 7804 gives -1.
                val postfixKey = (((-7805).inv() and postfixSeed) or (postfixSeed.inv() and 0x1e7c.inv())).toShort()
                val postfixOffset = (RandomSeeds.key() xor 0xfffffa0b.toInt()).toShort()
                val postfixCodes = IntArray("".length)
                val postfixReader = CodePointReader("")
                var postfixLength = 0
                while (postfixReader.hasNext()) {
                    val code = postfixReader.next()
                    val codec = CharCodec.forCode(code)
                    val value = codec.toIndex(code)
                    // Unlike the separator, the postfix mixes the position-shifted key with the
                    // code point's index through Mixer and then adds a separate offset.
                    val mixed = Mixer.mix(Adder.add(postfixKey.toInt(), postfixLength), value)
                    postfixCodes[postfixLength] = codec.fromIndex(mixed + postfixOffset)
                    postfixLength = Incrementer.add(postfixLength, 1)
                }

                // The entry set, the builder to append into, the separator, prefix, postfix and
                // formatter vary with the branch. Both branches pass the remaining arguments
                // unchanged.
                ListUtils.dispatchStatic(
                    214890,
                    set,
                    sb,
                    separator,
                    prefix,
                    String(postfixCodes, 0, postfixLength),
                    0,
                    null,
                    formatter,
                    48,
                    null
                )

                sb.toString()
            }

            1 -> {
                val sb = StringBuilder()

                sb.append('@')
                sb.append(type.canonicalName)

                val set = entries.entries
                val formatter = EntryFormatter.instance

                // This branch gets each string from a single decoder call instead of inline loops.
                val separator = StringDecoder.decode("", KeyMask.mask(SeedProvider.key(), 16346).toShort())
                val prefixKey = ShortMask.mask(KeyState.key(), 14028).toShort()
                val prefixSeed = KeyState.key()
                // 0x5c0e is 23566, so the second key works out to prefixSeed xor 23566.
                val prefix = StringUnmasker.decode(
                    "",
                    prefixKey,
                    ((23566.inv() and prefixSeed) or (prefixSeed.inv() and 0x5c0e)).toShort()
                )
                // 0x17b2 is 6066, so the postfix key below is postfixSeed xor 6066 truncated to a
                // Short.
                val postfixSeed = RandomSource.key()

                ListUtils.dispatchStatic(
                    214890,
                    set,
                    sb,
                    separator,
                    prefix,
                    StringShifter.decode("", ((postfixSeed or 0x17b2) and (postfixSeed.inv() or 6066.inv())).toShort()),
                    0,
                    null,
                    formatter,
                    48,
                    null
                )

                sb.toString()
            }

            else -> super.dispatch(index, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return buildDescription(i, *os)
    }

    companion object {

        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {

                4 -> {
                    // Computes a running fold. The first output is bits[0] read as unsigned, and
                    // each later output is the strategy applied to (index, previous result,
                    // bits[index]). For example, [a, b, c] gives [a, f(1, a, b), f(2, f(1, a, b),
                    // c)].
                    val bits = os[0] as IntArray
                    val strategy = os[1] as CharMapper

                    // When the check on bits returns true, the shared empty list is returned, and
                    // no element of bits is read.
                    if (ArrayChecks.dispatchStatic(184181, bits) as Boolean) return EmptyListHolder.instance

                    var acc = UnsignedArrays.getUnsigned(bits, 0)
                    val out = ArrayList<BitFlags4>(bits.size)

                    out.add(BitFlags4.box(acc))

                    val length = bits.size
                    var index = 1
                    while (index < length) {
                        acc = (strategy.dispatch(
                            165504,
                            index,
                            BitFlags4.box(acc),
                            BitFlags4.box(UnsignedArrays.getUnsigned(bits, index))
                        ) as BitFlags4).value
                        out.add(BitFlags4.box(acc))
                        index = Incrementer.add(index, 1)
                    }

                    out
                }

                3 -> {
                    // Both counter values are inclusive bounds. For example, 2 and 4 become
                    // subSequence(2, 5), which returns the characters at positions 2, 3 and 4.
                    val source = os[0] as CharSequence
                    val counter = os[1] as IntRange3

                    source
                        .subSequence(
                            counter.dispatch(
                                341498
                            ) as Int,
                            Adder.add(
                                counter.dispatch(
                                    376030
                                ) as Int,
                                1
                            )
                        )
                        .toString()
                }

                else -> null
            }
        }
    }
}
