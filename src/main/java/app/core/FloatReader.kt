/*
 * Reads a Float from a JSON deserializer and trims a string back to its trailing matching
 * characters, both through keyed dispatch methods. Each method picks its case from the remainder
 * of the key `i` modulo a divisor built from `KeyState.key()` and returns null when no case
 * matches. `dispatch` casts its arguments to a deserializer and a `BufferedReader` and hands them
 * to `JsonDeserializer2.invokeStatic`.
 */
package app.core

import java.io.BufferedReader
import java.io.IOException

class FloatReader : ThrowingDispatcher2<Float> {
    @Throws(IOException::class, ReadException::class)
    override fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
        1494 -> {
            val deserializer = os[0] as JsonDeserializer2<*>
            val input = os[1] as BufferedReader
            JsonDeserializer2.invokeStatic(303145, deserializer, input) as Float
        }
        else -> null
    }

    companion object {
        // Keeps the trailing run of characters that match the given predicate.
        @JvmStatic
        fun trimEnd(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                var input = os[0] as String
                val predicate = os[1] as Dispatchable16<*, *>
                // The scan starts at the index `StringOps` returns and moves toward the front. It
                // stops at the first character the predicate rejects and cuts just after it.
                var index = StringOps.dispatch(176580, input) as Int
                while (index >= 0) {
                    if (!(predicate.dispatch(319769, input[index]) as Boolean)) {
                        input = input.substring(Accumulator.sum(index, 1))
                        break
                    }
                    index--
                }
                // If no character is rejected, the loop ends with `index` below zero and the input
                // comes back unchanged.
                input
            }

            else -> null
        }
    }
}
