/*
 * Wraps a source and a filter so that a request to the source passes through a filtering step, and
 * adds two static helpers. On the remainder-615 branch, the caller's collector and this source are
 * wrapped in a FilteringContinuation and forwarded, with the second argument, to the delegate. The
 * static dispatcher either finds the first matching int in an array or builds a CombinedFlow from
 * two sequences and a combining function.
 */
package app.core

import java.util.NoSuchElementException

class FilteringSource(@JvmField val delegate: Dispatcher146<*>, @JvmField val filter: BinaryOp<Any?, Any?, Any?>) : Dispatcher146<Any?> {
    private fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor KeyState.key())) {

                    615 -> {
                        return delegate.dispatch(161769, FilteringContinuation(args[0] as ValueCollector<*>, this), args[1] as Dispatchable124<*>)
                    }
                }
        return null
    }

    override fun call(code: Int, vararg args: Any?): Any? {
        return dispatch(code, *args)
    }
    companion object {

        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                    2 -> {
                        // Scans the array in order and returns the first element the predicate
                        // accepts, boxing each element through IntBox before the call. Later
                        // matches are never examined.
                        for (i in args[0] as IntArray) {
                            if ((args[1] as Dispatchable16<*, *>).call(323606, IntBox.box(i)) as Boolean) {
                                return i
                            }
                        }
                        // Decode the exception message
                        val messageKey = IntMix.combine(KeyState.key(), 32196).toShort().toInt()
                        // The array is sized by the source text's char count, which is never
                        // smaller than its code point count, so each decoded code point has a
                        // slot.
                        val messageCodes = IntArray("".length)
                        val stream = CodePointReader("")
                        var messageLength = 0
                        while (stream.hasMore()) {
                            val encoded = stream.nextCode()
                            val codec = CharCodec.forCode(encoded)
                            // Each code point is lowered by three times the key plus its position
                            // in the message.
                            messageCodes[messageLength] = codec.encode(codec.decode(encoded) - ArithmeticKt.add(messageKey + messageKey + messageKey, messageLength))
                            messageLength++
                        }
                        // Reached only when no element matches, which includes an empty array.
                        throw NoSuchElementException(String(messageCodes, 0, messageLength))
                    }
                    3 -> {
                        // Pairs the two sequences with the combining function in the order they
                        // were passed.
                        return CombinedFlow(args[0] as ItemSequence<*>, args[1] as ItemSequence<*>, args[2] as BinaryOp<Any?, Any?, Any?>)
                    }
                }
            return null
        }
    }
}
