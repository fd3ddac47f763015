/*
 * Holds the saved values and state number of a suspended call in its fields, so the work can
 * resume where it stopped. Resuming stores the result, marks stateIndex and calls
 * Closer2.closeWith again with this object. A static helper returns an element of a FloatArray, or
 * throws for an empty one.
 */
package app.core

import java.util.NoSuchElementException

class SuspendingTask2(completion: Dispatchable124<*>) : SuspendContinuation7(completion) {

    @JvmField var savedFirst: Any? = null
    @JvmField var savedSecond: Any? = null
    @JvmField var savedThird: Any? = null
    @JvmField var savedFourth: Any? = null
    @JvmField var stateIndex: Int = 0
    @JvmField var pendingResult: Any? = null
    @JvmField var savedFifth: Any? = null
    @JvmField var savedBuffer: Any? = null
    @JvmField var savedIndex: Any? = null
    @JvmField var savedKey: Any? = null
    @JvmField var savedValue: Any? = null
    @JvmField var savedWork: Any? = null

    override fun dispatch(message: Int, vararg params: Any?): Any? {
        when (val what = message.rem(KeyState.key().xor(other = 0x4f9f5f50))) {
            0x3 -> {
                pendingResult = params[0]
                // OR with Int.MIN_VALUE sets only the sign bit, so the lower 31 bits still hold
                // the state number; state 2, for example, becomes Int.MIN_VALUE + 2.
                stateIndex = stateIndex or Int.MIN_VALUE
                return Closer2.closeWith(null,  null, null,  this)
            }
            else -> {
                return super.dispatch(message = what, params = *params)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Resumption goes through dispatch with code 130461 and the result as its only parameter.
        return dispatch(130461, result)
    }

    companion object {
        @JvmStatic
        fun firstFloat(what: Int, vararg params: Any?): Any? {
            when (val key = what.rem(KeyState.key().xor(other = 0x4f9f5f50))) {
                0x8 -> {
                    val values: FloatArray = params[0] as FloatArray
                    // A non-empty array yields the element at the index that
                    // SearchAction.floatLastIndex returns for it; an empty one throws
                    // NoSuchElementException.
                    if (values.isNotEmpty()) {
                        return values[(SearchAction.floatLastIndex(84416, values) as Int)]
                    } else {
                        // decode the message for the empty array
                        val messageKey = (RandomSeeds.nextSeed() xor 11525).toShort().toInt()
                        val messageCodes = IntArray("".length)
                        val messageReader = CodePointReader("")
                        var messageLength = 0
                        // Each code point of the message is raised by messageKey plus its
                        // position.
                        while (messageReader.hasNext()) {
                            val codePoint = messageReader.next()
                            val glyph = Glyph.of(codePoint)
                            val code = glyph.codeOf(codePoint)
                            messageCodes[messageLength] = glyph.charOf(messageKey + messageLength + code)
                            messageLength++
                        }
                        val field = String(messageCodes, 0, messageLength)
                        throw NoSuchElementException(field)
                    }
                }
                else -> {
                }
            }
            return null
    }
}
}
