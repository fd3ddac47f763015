/*
 * Exposes a two-argument consumer through keyed dispatch and adds static helpers for unsigned long
 * arrays and strings. An instance call reduces its key and, on one branch, hands two arguments to
 * the wrapped acceptor. The static dispatcher either folds a long array from the right with a
 * binary operation or slices a string by a range. Both dispatchers use the same key reduction, so
 * an unmatched key yields null.
 */
package app.core

/**
 * The delegate is held but only reached through the single branch in dispatchInternal.
 */
class ConsumerWrapper(@JvmField val delegate: TwoArgAcceptor<*, *>) : Dispatchable117<Any?, Any?> {

    companion object {
        @JvmStatic
        fun dispatchStatic(cmd: Int, vararg args: Any?): Any? {
            // Kotlin's remainder takes the sign of the dividend, so a negative cmd gives a
            // remainder of zero or less and matches no branch, returning null.
            val k = cmd % (0x4f9f5f50 xor KeyState.key())
            return when (k) {
                2 -> {
                    val input = args[0] as LongArray
                    val op = args[1] as BinaryOp<Any?, Any?, Any?>
                    // The result is treated as the index of the last element; a negative value
                    // skips the fold and reaches the throwing branch.
                    val lastIndex = ArrayIndices.call(203393, input) as Int
                    if (lastIndex >= 0) {
                        // Folds from the last element towards the first
                        var acc = UnsignedLongArrays.dispatchStatic(111275, input, lastIndex) as Long
                        for (i in lastIndex - 1 downTo 0) {
                            val value = UnsignedLongArrays.dispatchStatic(111275, input, i) as Long
                            // Each step calls op(element, accumulator), so for elements a, b, c
                            // the result is op(a, op(b, c)); op must return an UnsignedLongValue
                            // or the cast throws.
                            acc = (op.invoke(UnsignedLongValue.box(value), UnsignedLongValue.box(acc)) as UnsignedLongValue).data
                        }
                        acc
                    } else {
                        // Decodes an encoded string literal
                        val messageKey = (KeySeed.current() xor 0xffffb7be.toInt()).toShort()
                        val messageCodes = IntArray("".length)
                        val messageCursor = CodePointCursor("")
                        var messageLength = 0
                        while (messageCursor.hasNext()) {
                            val codePoint = messageCursor.next()
                            val codec = GlyphCodec.of(codePoint)
                            val offset = codec.toOffset(codePoint)
                            val doubledKey = messageKey + messageKey
                            messageCodes[messageLength] = codec.fromOffset(
                                IntAdder.add(IntAdder.add(doubledKey, messageKey.toInt()) + messageLength, offset)
                            )
                            messageLength = IntAdder.add(messageLength, 1)
                        }
                        // Only the negative-index case gets here, so that case never returns a
                        // value.
                        throw UnsupportedOperationException(String(messageCodes, 0, messageLength))
                    }
                }
                3 -> {
                    val string = args[0] as String
                    val range = args[1] as IntRange3
                    val start = range.dispatch(122789) as Int
                    // The second bound is raised by one so it acts as an exclusive end; range
                    // values 1 and 3 become start 1 and end 4.
                    val end = (range.dispatch(161158) as Int) + 1
                    (TextSlicing.dispatchStatic(203364, string, start, end) as CharSequence).toString()
                }
                else -> null
            }
        }
    }

    private fun dispatchInternal(i: Int, vararg args: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            3490 -> {
                // Both casts accept null, so nulls reach the delegate unchanged, while a value of
                // another type throws ClassCastException before accept runs.
                val closeable = args[0] as KeepMarker?
                val throwable = args[1] as TaskSource2<*>?
                delegate.accept(closeable, throwable)
                return null
            }
        }
        return null
    }

    override fun invoke(i: Int, vararg args: Any?): Any? {
        return dispatchInternal(i, *args)
    }
}
