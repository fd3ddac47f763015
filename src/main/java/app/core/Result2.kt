/*
 * Wraps one value that is either an ordinary result or a ThrowableHolder2 failure. Construction,
 * checks and unwrapping happen in a static opcode switch, while equals, hashCode and toString
 * happen in an instance switch. Both switches reduce the opcode modulo a SwitchKey-based divisor
 * before matching. A failure is recognised only by an is-check against ThrowableHolder2.
 */
package app.core

import kotlinx.coroutines.InternalCoroutinesApi

@KeepMarker4
@InternalCoroutinesApi
class Result2<T> private constructor(@JvmField val value: Any?) {

    private fun dispatchInstance(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x4f9f5f50 xor SwitchKey.value())) {
            3460 -> {
                val current = value
                // A failure prints through its holder's toString; a success prints as decoded text
                // followed by the value.
                if (current is ThrowableHolder2) {
                    return current.toString()
                }
                val shift = ShiftSource.value()
                // The key expression equals shift xor 0x676d, since (a or b) and (not a or not b)
                // is a xor b.
                return StringDecoder.decode("", ((shift or 0x676d) and (shift.inv() or 26477.inv())).toShort()) + current + ""
            }
            1 -> return value
            1749 -> return dispatchStatic(126628, value, args[0]) as Boolean
            // A null value hashes to 0, consistent with two wraps of null comparing equal.
            2175 -> return value?.hashCode() ?: 0
        }
        return null
    }

    companion object {
        @JvmStatic
        fun wrap(value: Any?): Result2<*>? {
            return dispatchStatic(353008, value) as Result2<*>?
        }

        @JvmStatic
        fun throwableOrNull(value: Any?): Throwable? {
            return dispatchStatic(138141, value) as Throwable?
        }

        @JvmStatic
        fun valueOrNull(value: Any?): Any? {
            return dispatchStatic(80588, value)
        }

        @JvmStatic
        fun unwrap(value: Any?): Any? {
            return dispatchStatic(276274, value)
        }

        @JvmStatic
        fun of(value: Any?): Any? {
            return dispatchStatic(157323, value)
        }

        @JvmStatic
        fun dispatchStatic(opcode: Int, vararg args: Any?): Any? {
            when (opcode % (0x4f9f5f50 xor SwitchKey.value())) {
                // The constructor is private, so wrappers are built here without checking what
                // kind of value is stored.
                4 -> return Result2<Any?>(args[0])
                5, 13, 14 -> return null
                6 -> return args[0]
                7 -> {
                    val first = args[0]
                    val second = args[1]
                    // Equal only when the other object is a Result2 whose stored value equals the
                    // first argument, so a bare value never equals a wrapper.
                    return second is Result2<*> && first == second.value
                }
                8 -> {
                    val first = args[0]
                    val second = args[1]
                    throw NullPointerException()
                }
                9 -> {
                    val value = args[0]
                    // Reading the cause requires a failure; a plain value throws
                    // IllegalStateException with a decoded message.
                    if (value !is ThrowableHolder2) {
                        val message = ApplicationUtility2.decode("",
                            IntMix.apply(SaltSource.value(), 27684).toShort(),
                            (SaltSource.value() xor 0x79ca).toShort()).toString()
                        throw IllegalStateException(message)
                    }
                    return value.cause
                }
                10 -> {
                    val value = args[0]
                    if (value !is ThrowableHolder2) {
                        // Success values pass straight through; only a failure reaches the message
                        // loop and throws IllegalStateException, so the original cause is not
                        // rethrown.
                        return value
                    }
                    val salt = SaltSource.value()
                    // By the same bit identity this equals salt xor 0x7f22.
                    val seed = ((32546.inv() and salt) or (salt.inv() and 0x7f22)).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.forChar(ch)
                        val code = codec.decode(ch)
                        var sum = IntPlus.apply(IntSum.apply(seed.toInt(), seed.toInt()), seed.toInt())
                        var carry = length
                        // bitwise addition
                        while (carry != 0) {
                            val next = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = next
                        }
                        // The bitwise loop adds the position to the seed-based sum: for example, a
                        // sum of 5 and a position of 3 give 8 after carries of 2, 4 and 8. Each
                        // character code is shifted by that amount before being re-encoded.
                        codes[length] = codec.encode(IntSum.apply(sum, code))
                        length++
                    }
                    val message = String(codes, 0, length).toString()
                    throw IllegalStateException(message)
                }
                11 -> {
                    val value = args[0]
                    // Failures read as null here instead of throwing, so a caller cannot tell a
                    // failure from a stored null.
                    return if (value is ThrowableHolder2) null else value
                }
                // A type test alone decides failure, whatever the holder contains.
                12 -> return args[0] is ThrowableHolder2
            }
            return null
        }
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return dispatchInstance(opcode, *args)
    }

    /**
     * equals, hashCode and toString all go through the instance switch, whose cases compare, hash
     * and print the stored value.
     */
    override fun equals(other: Any?): Boolean {
        return dispatchInstance(254991, other) as Boolean
    }

    override fun hashCode(): Int {
        return dispatchInstance(82752) as Int
    }

    override fun toString(): String {
        return dispatchInstance(130081) as String
    }
}
