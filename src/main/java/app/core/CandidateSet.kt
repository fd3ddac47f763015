/*
 * Collects non-null Holder3 elements into a caller-supplied mutable set through an integer-coded
 * dispatch, and provides a static helper that either formats and throws an
 * IllegalArgumentException for a null argument or picks the smallest ShortArray entry by keys that
 * a comparator object computes. Every code, in dispatch and in minOrThrow alike, is first reduced
 * modulo a value mixed with KeyState.key(), so the branch that runs depends on that key as well as
 * on the number passed. Null checks in dispatch route into minOrThrow with the argument's index,
 * and unmatched remainders go to the AbstractPairTask superclass.
 */
package app.core

import kotlin.jvm.internal.Intrinsics

@Keep2
open class CandidateSet(
    val owner: SubscriptionHub,
    val items: MutableSet<Any?>
) : AbstractPairTask() {
    /**
     * Branch 1 stores one element and branch 5 only validates a pair; both end by returning null,
     * while any other remainder is forwarded.
     */
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val operation = i % (0x4f9f5f50 xor KeyState.key())
        when (operation) {
            1 -> {
                // A null element is reported through minOrThrow with index 0 before anything else
                // runs; in that helper's branch 8, index 0 selects the LabelDecoder first argument
                // and the TextUnmask third argument.
                val element = os[0] as Holder3?
                if (element == null) {
                    minOrThrow(283946, 0)
                }
                // slugBytes runs before the add, so if it throws, the element is not stored;
                // because items is a set, adding an element already present leaves the set
                // unchanged and add just returns false.
                SlugUtils.slugBytes(element, null)
                items.add(element)
            }

            5 -> {
                // Checks both arguments in order, reporting index 1 for the first and 2 for the
                // second; in branch 8 these two indexes share the MessageDecoder third argument
                // but get different first arguments.
                val first = os[0] as Holder3?
                val second = os[1] as Holder3?
                if (first == null) {
                    minOrThrow(283946, 1)
                }
                if (second == null) {
                    minOrThrow(283946, 2)
                }
            }

            else -> return super.dispatch(operation, *os)
        }
        return null
    }

    companion object {
        @JvmStatic
        fun minOrThrow(i: Int, vararg os: Any?): Any? {
            // Branch 8 ends by throwing in every case, branch 10 returns a Short or null, and any
            // other remainder returns null.
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                8 -> {
                    // index is the position of the null argument; it chooses args[0] (1:
                    // PairDecoder, 2: the shifted-character loop, anything else: LabelDecoder) and
                    // args[2] (1 or 2: MessageDecoder, otherwise TextUnmask), while args[1] is
                    // built the same way for every index.
                    val index = os[0] as Int
                    val args = arrayOfNulls<Any>(3)
                    if (index != 1) {
                        if (index != 2) {
                            args[0] = LabelDecoder.decode("", IntMix.apply(CodeMask.value(), -11175).toShort())
                        } else {
                            val s = IntMix.apply(CodeOffset.value(), 15332).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = CharCursor("")
                            var count = 0
                            while (cursor.hasMore()) {
                                val code = cursor.nextCode()
                                val codec = CharCodec.forCode(code)
                                // (s and count) + (s or count) equals s + count, so each code
                                // point is shifted by s plus its position; with s = 10, the
                                // character at position 3 moves by 13 before the IntAdder step.
                                codes[count] = codec.fromValue(
                                    IntAdder.add((s and count) + (s or count), codec.toValue(code))
                                )
                                count = IntSum.add(count, 1)
                            }
                            args[0] = String(codes, 0, count)
                        }
                    } else {
                        args[0] = PairDecoder.decode(
                            "",
                            IntMix.apply(CodeSeed.value(), 14572).toShort(),
                            IntMix.apply(CodeSeed.value(), 14854).toShort()
                        )
                    }
                    val mask = CodeMask.value()
                    val s = (((-7889).inv() and mask) or (mask.inv() and 0x1ed0.inv())).toShort().toInt()
                    val mask2 = CodeMask.value()
                    val s1 = (((-5949).inv() and mask2) or (mask2.inv() and 0x173c.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var count = 0
                    while (cursor.hasMore()) {
                        val code = cursor.nextCode()
                        val codec = CharCodec.forCode(code)
                        val value = codec.toValue(code)
                        codes[count] = codec.fromValue(IntPlus.add(IntAdder.add(s, count), value) + s1)
                        count = IntAdder.add(count, 1)
                    }
                    args[1] = String(codes, 0, count)
                    if (index != 1 && index != 2) {
                        args[2] = TextUnmask.decode(
                            "",
                            (CodeSeed.value() xor 0x7abf).toShort(),
                            (CodeSeed.value() xor 0x1166).toShort()
                        )
                    } else {
                        val offset = CodeOffset.value()
                        args[2] = MessageDecoder.decode(
                            "",
                            ((offset or 0x3061) and (offset.inv() or 12385.inv())).toShort()
                        )
                    }
                    val s2 = IntBlend.apply(CodeSeed.value(), 50).toShort()
                    val seed = CodeSeed.value()
                    // All three args go to String.format with a built format string; a placeholder
                    // without a matching argument would make String.format throw before the
                    // IllegalArgumentException is reached.
                    val message = String.format(
                        FormatDecoder.decode("", s2, ((seed or 0x4762) and (seed.inv() or 18274.inv())).toShort()),
                        *args
                    )
                    throw IllegalArgumentException(message)
                }

                10 -> {
                    val keys = os[0] as ShortArray
                    // The comparator is used as a key extractor: it is called once per element and
                    // must return a Comparable.
                    val comparator = os[1] as Dispatchable16<*, *>
                    val s = (KeyState.key() xor 0x57cf).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var count = 0
                    while (cursor.hasMore()) {
                        val code = cursor.nextCode()
                        val codec = CharCodec.forCode(code)
                        val value = codec.toValue(code)
                        codes[count] = codec.fromValue(IntSum.add(IntAdder.add(IntAdder.add(s, s), s) + count, value))
                        // This carry loop adds 1 to count without using plus: partial holds the
                        // bitwise sum and carry the bits moved left; for example, count 3 goes to
                        // 2 with carry 2, then to 0 with carry 4, then to 4.
                        var carry = 1
                        while (carry != 0) {
                            val partial = count xor carry
                            carry = (count and carry) shl 1
                            count = partial
                        }
                    }
                    // Kotlin's parameter check fails fast when keys or the comparator is null,
                    // naming the parameter with the string built just above.
                    Intrinsics.checkParameterIsNotNull(keys, String(codes, 0, count))
                    val s1 = IntMix.apply(CodeOffset.value(), 28973).toShort().toInt()
                    val codes1 = IntArray("".length)
                    val cursor1 = CharCursor("")
                    var count1 = 0
                    while (cursor1.hasMore()) {
                        val code = cursor1.nextCode()
                        val codec = CharCodec.forCode(code)
                        val value = codec.toValue(code)
                        var sum = s1
                        var carry = s1
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        codes1[count1] = codec.fromValue(IntPlus.add(sum + count1, value))
                        // (count and 1) + (count or 1) equals count + 1.
                        count1 = (count1 and 1) + (count1 or 1)
                    }
                    Intrinsics.checkParameterIsNotNull(comparator, String(codes1, 0, count1))
                    // An empty array yields null; when the last index reported is 0, the single
                    // element is returned without calling the comparator.
                    if (keys.isEmpty()) return null
                    var smallest = keys[0]
                    val lastIndex = ArrayIndices.call(287809, keys) as Int
                    if (lastIndex == 0) return smallest
                    // The first key uses code 39668 and every later one uses 62690, so the
                    // comparator's dispatch must yield a Comparable for both codes.
                    var smallestKey = comparator.dispatch(39668, smallest) as Comparable<Any?>
                    var index = 1
                    if (1 <= lastIndex) {
                        while (true) {
                            val candidate = keys[index]
                            val candidateKey = comparator.dispatch(62690, candidate) as Comparable<Any?>
                            // Strict greater-than keeps the earliest of equal keys: for shorts 5,
                            // 2, 2, with each key equal to the value, the result is the 2 at
                            // position 1.
                            if (smallestKey.compareTo(candidateKey) > 0) {
                                smallest = candidate
                                smallestKey = candidateKey
                            }
                            // The bound is tested after each step, so positions 1 through
                            // lastIndex inclusive are all examined.
                            if (index == lastIndex) break
                            index = IntSum.add(index, 1)
                        }
                    }
                    return smallest
                }

                else -> return null
            }
        }
    }
}
