/*
 * Holds the state of a suspended call into a SuspendSettingsCollector and resumes it by feeding
 * the result back through the collector's dispatch, passing itself along. The companion adds two
 * unrelated helpers: a left fold over an IntArray and left padding of a character sequence.
 * invokeSuspend, dispatch and the companion all select behaviour by a mode number reduced against
 * a key-derived divisor, and unmatched modes in the instance path fall through to the base
 * continuation.
 */
package app.core

@Keep2
class ResumableContinuation3(
    @JvmField val outer: SuspendSettingsCollector,
    completion: Dispatchable124<Any?>,
) : SuspendContinuation7(completion) {

    /**
     * Value passed on the most recent resume, stored before outer is re-entered.
     */
    @JvmField
    var result: Any? = null
    /**
     * This class itself never writes the saved fields below; they are public so other code can
     * keep values across suspension.
     */
    @JvmField
    var savedInput: Any? = null
    @JvmField
    var savedArg: Any? = null
    @JvmField
    var savedIndex: Any? = null
    @JvmField
    var savedState: Any? = null
    /**
     * Step marker; resume sets its sign bit while leaving the lower bits intact.
     */
    @JvmField
    var label = 0

    private fun resume(mode: Int, vararg args: Any?): Any? {
        val index = mode % (0x4f9f5f50 xor KeyState.key())
        return when (index) {
            3 -> {
                this.result = args[0]
                // OR with Int.MIN_VALUE sets only the top bit, so a label of 2 becomes 0x80000002
                // and the step number stays readable from the low bits.
                this.label = label or Int.MIN_VALUE
                // Re-enters outer with this continuation as the last argument and returns whatever
                // outer gives back.
                outer.dispatch(279955, null, this)
            }
            else -> super.dispatch(index, *args)
        }
    }

    override fun dispatch(mode: Int, vararg args: Any?): Any? = resume(mode, *args)

    companion object {
        @JvmStatic
        fun reduceOrPad(mode: Int, vararg args: Any?): Any? {
            return when (mode % (0x4f9f5f50 xor KeyState.key())) {
                8 -> {
                    val values = args[0] as IntArray
                    val op = args[1] as ThreeArgFunction<*, *, *, *>
                    // When this query on the array reports true the fold is refused with
                    // UnsupportedOperationException; otherwise the first element seeds the
                    // accumulator.
                    if (!(ArrayPredicates.query(184181, values) as Boolean)) {
                        var acc = IntArrayAccess.get(values, 0)
                        val lastIndex = ArrayBounds.query(341524, values) as Int
                        var i = 1
                        // If lastIndex is below 1 the loop is skipped and the first element alone
                        // is returned; otherwise op gets (1, values[0], values[1]), then (2,
                        // previous result, values[2]), and so on, checking for lastIndex before
                        // advancing.
                        if (1 <= lastIndex) {
                            while (true) {
                                // Each op call must return an IntBox; its data becomes the new
                                // accumulator.
                                acc = (op.dispatch(
                                    326658,
                                    i,
                                    IntBox.box(acc),
                                    IntBox.box(IntArrayAccess.get(values, i)),
                                ) as IntBox).data
                                if (i == lastIndex) {
                                    break
                                }
                                i = SumOps.add(i, 1)
                            }
                        }
                        acc
                    } else {
                        // Decodes the exception message.
                        val key = KeyState.key()
                        val mask = ((key or 0x41ae) and (key.inv() or 16814.inv())).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var i = 0
                        while (cursor.hasNext()) {
                            val currChar = cursor.nextChar()
                            val cat = CodePointCategory.of(currChar)
                            codes[i] = cat.toCodePoint(cat.byteLength(currChar) - IntAdder.add(AddOps.add(mask, mask), i))
                            i = IntAdder.add(i, 1)
                        }
                        throw UnsupportedOperationException(String(codes, 0, i))
                    }
                }
                10 -> {
                    val sequence = args[0] as CharSequence
                    val length = args[1] as Int
                    val padChar = args[2] as Char
                    // A negative target length is rejected; a length not above the sequence's size
                    // returns the whole sequence unchanged, never a truncated one.
                    if (length >= 0) {
                        if (length <= sequence.length) {
                            sequence.subSequence(0, sequence.length)
                        } else {
                            // Capacity equals the final length, so the appends below never regrow
                            // the buffer.
                            val builder = StringBuilder(length)
                            // For sequence "7", length 3 and padChar '0', count is 3 - 1 = 2, so
                            // two pad characters precede the sequence, giving "007".
                            val count = length - sequence.length
                            var i = 1
                            if (1 <= count) {
                                while (true) {
                                    builder.append(padChar)
                                    if (i == count) {
                                        break
                                    }
                                    i = IntAdder.add(i, 1)
                                }
                            }
                            builder.append(sequence)
                            builder
                        }
                    } else {
                        val builder = StringBuilder()
                            .append(StringDecoder.decode("", (KeySource.value() xor 0x6849).toShort()))
                            .append(length)
                        // Decodes the rest of the exception message.
                        val offset = KeyMixer.mix(KeySeed.value(), 2334).toShort().toInt()
                        val shift = BitMixer.mix(KeySeed.value(), 83).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var i = 0
                        while (cursor.hasNext()) {
                            val currChar = cursor.nextChar()
                            val cat = CodePointCategory.of(currChar)
                            codes[i] = cat.toCodePoint(cat.byteLength(currChar) - (offset + i) - shift)
                            i += 1
                        }
                        // The message joins a decoded prefix, the rejected length and the
                        // remaining decoded text.
                        throw IllegalArgumentException(builder.append(String(codes, 0, i)).toString())
                    }
                }
                else -> null
            }
        }
    }

    @Keep2
    override fun invokeSuspend(result: Any?): Any? = resume(291615, result)
}
