/*
 * Counts down pending completions for a `ListenerGroup2` owner. Each invoke with a
 * `TaskSequenceStatus` takes the owner's `lock2`. If the owner's 372204 check is false, it records
 * closed or cancelled from that status and decrements `owner.size`. When the count hits zero, a
 * closed owner goes to the static close path. Otherwise the owner receives a `TaskSequence` built
 * from its futures and a status chosen by the cancelled flag. The companion finds the one char in
 * an array that a matcher accepts.
 */
package app.core

import java.util.NoSuchElementException

class RefCounter(@JvmField val owner: ListenerGroup2) : Dispatcher88 {

    private fun release(op: Int, vararg args: Any?): Any? {
        when (op % (0x4f9f5f50 xor KeyState.key())) {
            0x00000474 -> {
                val taskStatus = args[0] as TaskSequenceStatus

                // All reads and writes of size, closed and cancelled2 happen under the owner's
                // lock. This keeps the decrement and the zero check atomic across concurrent
                // callers.
                synchronized(owner.lock2) {
                    // When this owner check returns true, the status is ignored and the count is
                    // left unchanged.
                    val status = owner.dispatch(372204) as Boolean
                    if (!status) {
                        // A status that passes 141972 marks the owner closed. Only a status that
                        // passes neither check marks it cancelled. Neither flag is cleared here,
                        // so one such status affects the final outcome.
                        if (taskStatus.dispatch(141972) as Boolean) {
                            owner.closed = true
                        } else if (!(taskStatus.dispatch(72908) as Boolean)) {
                            owner.cancelled2 = true
                        }

                        // Decrements the pending count
                        val count = owner.size
                        // `(c and -1) + (c or -1)` equals `c - 1`. For example, count 3 gives 3 +
                        // (-1) = 2.
                        owner.size = (count and 0.inv()) + (count or -1)

                        // Completion fires only on the exact step to zero. A count already at zero
                        // goes to -1 and triggers nothing.
                        if (owner.size == 0) {
                            if (owner.closed) {
                                ListenerGroup2.dispatchStatic(341496, owner)
                            } else {
                                // Any cancelled status makes the final status
                                // `TaskSequenceStatus(13)`. Otherwise `DEFAULT` is used.
                                val nextStatus = if (owner.cancelled2) {
                                    TaskSequenceStatus(13)
                                }
                                else {
                                    TaskSequenceStatus.DEFAULT
                                }
                                owner.dispatch(368359, TaskSequence(nextStatus, owner.futures))
                            }
                        }
                    }

                    return null
                }
            }
        }
        return null
    }

    override fun invoke(op: Int, vararg args: Any?): Any? {
        return release(op, *args)
    }

    companion object Globals {
        @JvmStatic
        fun findSingleChar(op: Int, vararg args: Any?): Any? {
            when (op % (0x4f9f5f50 xor KeyState.key())) {
                0x00000002 -> {
                    val chars = args[0] as CharArray
                    val matcher = args[1] as Dispatchable16<Any?, Any?>
                    var result = false
                    var single: Char? = null

                    // Every char goes through the matcher. A second match throws
                    // `IllegalArgumentException` at once, so the chars after it are never tested.
                    for (char in chars) {
                        if (matcher.dispatch(97223, char) as Boolean) {
                            if (result) {
                                val key = KeyMerge.combine(SaltSource.value(), -27613).toShort()
                                // Decodes the message code point by code point
                                val decoded = IntArray("".length)
                                val reader = CodePointReader("")
                                var index = 0
                                while (reader.hasNext()) {
                                    val code = reader.next()
                                    val codec = CharCodec.of(code)
                                    val value = codec.toValue(code)
                                    decoded[index] = codec.fromValue(
                                        IntAdd.add(IntAdd.add(IntPlus.add(key.toInt(), key.toInt()), index), value)
                                    )
                                    index = IntSum.add(index, 1)
                                }
                                throw IllegalArgumentException(String(decoded, 0, index))
                            }
                            single = char
                            result = true
                        }
                    }

                    // An empty array, or one with no match, throws `NoSuchElementException`.
                    if (!result)
                        throw NoSuchElementException(
                            MaskedText.decode("", KeyFold.combine(KeyState.key(), 10862).toShort())
                        )

                    if (single == null) throw CastFailureException(
                        EncodedText.decode("", KeyMask.combine(KeyState.key(), 3254).toShort())
                    )
                    return single
                }
            }
            return null
        }
    }
}
