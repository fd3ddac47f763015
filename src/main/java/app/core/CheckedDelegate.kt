/*
 * Wraps a ValueCollector so that each forwarded value first passes a consistency check between the
 * state captured at construction and the state carried with the value. The constructor derives
 * expectedCode from the captured state once. The instance dispatcher compares a count taken from
 * each incoming state against it, throws IllegalStateException on a mismatch, and otherwise
 * forwards to the wrapped delegate. lastState caches the most recently verified state, so repeated
 * values from the same state object skip the count. The companion holds two separate static
 * helpers: walking a chain of nodes, and comparing int arrays.
 */
package app.core

import java.util.Arrays

@KeepMarker4
class CheckedDelegate<T> @KeepMarker4 constructor(
    @KeepMarker4 delegate: ValueCollector<in T>,
    @KeepMarker4 @JvmField val state: Dispatchable134,
) : ValueCollector<T> {

    /**
     * Holds the last enclosing state that passed the check in message 3691. It is compared by
     * identity, so a new but equal state object is checked again. It starts null, which forces the
     * first value through the check.
     */
    @JvmField
    var lastState: Dispatchable134? = null

    /**
     * The constructor parameter is accepted as ValueCollector<in T> and narrowed here by an
     * unchecked cast. Because generics are erased, the cast itself cannot fail at runtime.
     */
    @JvmField
    @KeepMarker4
    @Suppress("UNCHECKED_CAST")
    val delegate: ValueCollector<T> = delegate as ValueCollector<T>

    /**
     * Computed once from the captured state. Every later state is measured with a different
     * message and an ElementMatcher bound to this instance, and must produce this same number.
     * Example: if the captured state yields 3, an incoming state yielding 2 is rejected.
     */
    @JvmField
    val expectedCode: Int = (state.dispatch(226158, 0, ElementCounter.INSTANCE) as Number).toInt()

    /**
     * Reduces the message modulo a value derived from KeyState.key() before matching. Message 2
     * only validates, message 3691 validates and then forwards, and any other message yields null
     * without touching the delegate.
     */
    private fun dispatchChecked(message: Int, vararg input: Any?): Any? {
        var result: Any? = null
        when (message % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                // The state to validate is the only input. Nothing is forwarded in this case, so
                // the result stays null when the check passes.
                val enclosedState = input[0] as Dispatchable134
                // The matching count of the given state must equal the expected code
                if ((enclosedState.dispatch(34308, 0, ElementMatcher(this)) as Number).toInt() != expectedCode) {
                    // The error message is assembled from encoded parts
                    val builder = StringBuilder()

                    // Each message part is rebuilt one code point at a time. The codec chosen for
                    // the code point reads it, the value is shifted by a key, the running count
                    // and, where present, a mask, and the same codec writes it back. Because the
                    // count grows per character, the same source character yields different output
                    // at different positions.
                    val key1 = KeyMix.mix(KeyState.key(), 12822).toShort().toInt()
                    val mask1 = (KeyState.key() xor 0x50c0).toShort().toInt()
                    val codes1 = IntArray("".length)
                    val reader1 = CodePointReader("")
                    var count1 = 0
                    while (reader1.hasMore()) {
                        val code = reader1.nextCode()
                        val codec = CharCodec.of(code)
                        val value = codec.read(code)
                        codes1[count1] = codec.write(value - (key1 + count1) - mask1)
                        count1 = IntSum.add(count1, 1)
                    }
                    builder.append(String(codes1, 0, count1))

                    val key2 = KeyMix.mix(RandomSource.nextInt(), -22499).toShort().toInt()
                    val mask2 = (RandomSource.nextInt() xor -14692).toShort().toInt()
                    val codes2 = IntArray("".length)
                    val reader2 = CodePointReader("")
                    var count2 = 0
                    while (reader2.hasMore()) {
                        val code = reader2.nextCode()
                        val codec = CharCodec.of(code)
                        val value = codec.read(code)
                        codes2[count2] = codec.write(IntSum.add(IntSum.add(key2, count2), value) + mask2)
                        count2++
                    }
                    // The captured state is appended after the second part, so the message names
                    // the expected side before the offending one.
                    builder.append(String(codes2, 0, count2)).append(state)

                    val key3 = (RandomSource3.nextInt() xor 0x61ec).toShort().toInt()
                    val mask3 = (RandomSource3.nextInt() xor 0x1b77).toShort().toInt()
                    val codes3 = IntArray("".length)
                    val reader3 = CodePointReader("")
                    var count3 = 0
                    while (reader3.hasMore()) {
                        val code = reader3.nextCode()
                        val codec = CharCodec.of(code)
                        val value = codec.read(code)
                        codes3[count3] = codec.write(IntSum.add(value - IntSum.add(key3, count3), mask3))
                        count3++
                    }
                    builder.append(String(codes3, 0, count3))

                    // The incoming state follows, so the message carries both states for
                    // comparison.
                    builder.append(ShiftedText.decode("", (RandomSource3.nextInt() xor 0x2032).toShort()))
                        .append(enclosedState)

                    val key4 = (RandomSeeds.nextSeed() xor 0x44a2).toShort().toInt()
                    val mask4 = (RandomSeeds.nextSeed() xor 0x7fc1).toShort().toInt()
                    val codes4 = IntArray("".length)
                    val reader4 = CodePointReader("")
                    var count4 = 0
                    while (reader4.hasMore()) {
                        val code = reader4.nextCode()
                        val codec = CharCodec.of(code)
                        val value = codec.read(code)
                        codes4[count4] = codec.write(IntAdd.add(key4 + count4, value) - mask4)
                        count4++
                    }
                    builder.append(String(codes4, 0, count4))

                    val key5 = KeyBlend.blend(RandomSource3.nextInt(), 21409).toShort().toInt()
                    val codes5 = IntArray("".length)
                    val reader5 = CodePointReader("")
                    var count5 = 0
                    while (reader5.hasMore()) {
                        val code = reader5.nextCode()
                        val codec = CharCodec.of(code)
                        val value = codec.read(code)
                        val sum = IntPlus.add(IntPlus.add(IntPlus.add(key5, key5), key5), count5)
                        codes5[count5] = codec.write(sum + value)
                        count5++
                    }
                    val text = builder.append(String(codes5, 0, count5)).toString()
                    // Throwing here ends the call before anything reaches the delegate.
                    throw IllegalStateException(text)
                }
            }

            // Forwarding path: input[0] is passed through unchanged, and input[1] carries the
            // state the value was produced in.
            3691 -> {
                val argId = input[0]
                val enclosedState = input[1] as Dispatchable124<*>
                val lastEnclosedState = enclosedState.dispatch(242823) as Dispatchable134
                // Identity check against the cache: when the same state object arrives again, the
                // count is not recomputed. Example: the first call with state S sees lastState as
                // null, so S is counted. If S matches, lastState becomes S, and later calls with S
                // go straight to the delegate.
                if (lastState !== lastEnclosedState) {
                    if ((lastEnclosedState.dispatch(295224, 0, ElementMatcher(this)) as Number).toInt() != expectedCode) {
                        // The error message is assembled from encoded parts
                        val builder = StringBuilder()

                        val key1 = KeyBlend.blend(RandomSource.nextInt(), -20381).toShort().toInt()
                        val codes1 = IntArray("".length)
                        val reader1 = CodePointReader("")
                        var count1 = 0
                        while (reader1.hasMore()) {
                            val code = reader1.nextCode()
                            val codec = CharCodec.of(code)
                            val value = codec.read(code)
                            codes1[count1] = codec.write(IntSum.add(IntPlus.add(IntPlus.add(key1, key1), count1), value))
                            count1 = IntPlus.add(count1, 1)
                        }
                        builder.append(String(codes1, 0, count1))
                            .append(OffsetText.decode("", (RandomSource3.nextInt() xor 0x1d5e).toShort()))
                            .append(state)

                        val key2 = KeyMix.mix(RandomSource.nextInt(), -26721).toShort().toInt()
                        val codes2 = IntArray("".length)
                        val reader2 = CodePointReader("")
                        var count2 = 0
                        while (reader2.hasMore()) {
                            val code = reader2.nextCode()
                            val codec = CharCodec.of(code)
                            val value = codec.read(code)
                            codes2[count2] = codec.write(value - IntAdd.add(key2, count2))
                            count2++
                        }
                        builder.append(String(codes2, 0, count2))

                        builder.append(MaskedText.decode("", (RandomSeeds.nextSeed() xor 0x5c08).toShort()))
                            .append(lastEnclosedState)

                        val key3 = (KeyState.key() xor 0x743e).toShort().toInt()
                        val mask3 = KeyFold.fold(KeyState.key(), 2233).toShort().toInt()
                        val codes3 = IntArray("".length)
                        val reader3 = CodePointReader("")
                        var count3 = 0
                        while (reader3.hasMore()) {
                            val code = reader3.nextCode()
                            val codec = CharCodec.of(code)
                            val value = codec.read(code)
                            codes3[count3] = codec.write(value - (key3 + count3) - mask3)
                            count3++
                        }
                        builder.append(String(codes3, 0, count3))

                        val key4 = KeyBlend.blend(RandomSeeds.nextSeed(), 831).toShort().toInt()
                        val mask4 = KeyMix.mix(RandomSeeds.nextSeed(), 7327).toShort().toInt()
                        val codes4 = IntArray("".length)
                        val reader4 = CodePointReader("")
                        var count4 = 0
                        while (reader4.hasMore()) {
                            val code = reader4.nextCode()
                            val codec = CharCodec.of(code)
                            val value = codec.read(code)
                            codes4[count4] = codec.write(IntPlus.add(key4 + count4 + value, mask4))
                            count4 = IntAdd.add(count4, 1)
                        }
                        val text = builder.append(String(codes4, 0, count4)).toString()
                        throw IllegalStateException(text)
                    }
                    // Updated only after a successful check, so a rejected state is never cached
                    // and is checked again on its next arrival.
                    lastState = lastEnclosedState
                }
                // The delegate receives the original enclosedState, not the extracted
                // lastEnclosedState. Its return value becomes the result of this message.
                result = delegate.dispatch(299140, argId, enclosedState)
            }

            else -> {
                return null
            }
        }
        return result
    }

    override fun dispatch(message: Int, vararg input: Any?): Any? {
        return dispatchChecked(message, *input)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(message: Int, vararg input: Any?): Any? {
            val result: Any?
            when (message % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    input[0] as CheckedDelegate<*>
                    var node = input[1] as weCancelable?
                    val until = input[2] as weCancelable?
                    // Walks up the scope chain until the given node or a non-scope node is reached
                    while (node != null) {
                        // Returns the first node that is the until marker or is not a
                        // ResumeContinuation2. Example: take a chain where A is a
                        // ResumeContinuation2 and B is another kind of node. Starting at A with
                        // until null returns B; with until set to A, it returns A immediately.
                        if (node === until || node !is ResumeContinuation2<*>) {
                            return node
                        }
                        // Moves to the next node by looking up the element stored under
                        // weCancelable.KEY in the current node's scopeContext. A missing element
                        // ends the loop.
                        node = node.scopeContext.dispatch(212228, weCancelable.KEY) as ContextElement? as weCancelable?
                    }
                    // Reached only when the chain runs out before any stopping node, so null means
                    // neither until nor a non-ResumeContinuation2 node was found.
                    result = null
                }

                4 -> {
                    // Arrays.equals compares the lengths and each element in turn. Two null arrays
                    // count as equal; one null and one non-null array do not.
                    result = Arrays.equals(input[0] as IntArray?, input[1] as IntArray?)
                }

                else -> {
                    return null
                }
            }
            return result
        }
    }
}
