/*
 * Holds the resume data for a suspending call made on its owner: the incoming result, extra state
 * slots and a label. `invokeSuspend` passes a fixed code and the result to `performCase`, which
 * reduces the code by a key-derived modulus. The case it handles stores the result, sets the
 * label's sign bit and calls back into the owner's dispatch with this object; other codes go to
 * the base continuation. The companion joins two byte arrays into a new array, first followed by
 * second.
 */
package app.core

import kotlin.jvm.internal.Intrinsics

@KeepMarker4
class SuspendTask7(
    @JvmField val owner: SetFlowAdapter<Any?>,
    completion: Dispatchable124<Any?>
) : SuspendContinuation7(completion) {
    /**
     * This field is written by case 3 just before control goes back to the owner.
     */
    @JvmField
    var result: Any? = null
    @JvmField
    var state: Any? = null
    @JvmField
    var lastValue: Any? = null
    /**
     * Case 3 sets the top bit of the label on each resume.
     */
    @JvmField
    var label = 0

    companion object {
        @JvmStatic
        fun concatBytes(i: Int, vararg os: Any?): Any? {
            when (i % (KeyState.key() xor 0x4f9f5f50)) {
                8 -> {
                    val first = os[0] as ByteArray
                    val second = os[1] as ByteArray
                    Intrinsics.checkParameterIsNotNull(
                        first,
                        StringDecoder.decode("", (KeyPart.value() xor 0x472c).toShort())
                    )
                    Intrinsics.checkParameterIsNotNull(
                        first,
                        LabelDecoder.decode(
                            "",
                            KeyMix.combine(KeySeed.value(), -31985).toShort(),
                            KeyMix.combine(KeySeed.value(), -19673).toShort()
                        )
                    )
                    Intrinsics.checkParameterIsNotNull(
                        second,
                        NameDecoder.decode("", KeyMix.combine(KeyBase.value(), 24064).toShort())
                    )
                    // `copyOf` pads `first` with zeros to the combined length, and `copyInto`
                    // writes `second` starting at index `size`. With 3 and 2 bytes, the new array
                    // has 5 bytes, and `second` fills indices 3 and 4.
                    val size = first.size
                    val size2 = second.size
                    val copyOf = first.copyOf(IntMath2.add(size, size2))
                    second.copyInto(copyOf, size, 0, size2)
                    // Decodes the message for the result check
                    val key = KeyBlend.blend(KeyPart.value(), 28175).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var count = 0
                    while (cursor.hasMore()) {
                        val ch = cursor.nextChar()
                        val category = CodePointCategory.of(ch)
                        val code = category.byteLength(ch)
                        // `sum` starts at twice the key, and the carry loop adds the position. The
                        // code point is `sum + code`, since `(a and c) + (a or c)` equals `a + c`.
                        var sum = IntMath2.add(key.toInt(), key.toInt())
                        var carry = count
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        codes[count] = category.toCodePoint((sum and code) + (sum or code))
                        var one = 1
                        while (one != 0) {
                            val next = count xor one
                            one = (count and one) shl 1
                            count = next
                        }
                    }
                    Intrinsics.checkExpressionValueIsNotNull(copyOf, String(codes, 0, count))
                    // The joined array goes through `TypedValue2.requireBytes` before it is
                    // returned.
                    return TypedValue2.requireBytes(364518, copyOf) as ByteArray
                }

                else -> return null
            }
        }
    }

    private fun performCase(i: Int, vararg os: Any?): Any? {
        // Unhandled codes reach `super.dispatch` already reduced, not as the original `i`.
        val op = i % (KeyState.key() xor 0x4f9f5f50)
        when (op) {
            3 -> {
                var obj = os[0]
                this.result = obj
                // This equals `label or Int.MIN_VALUE`. With label 2 the result is 0x80000002, and
                // a label that already has the top bit set stays the same.
                this.label = this.label + Int.MIN_VALUE - (this.label and Int.MIN_VALUE)
                // The owner receives null and this continuation, so it can read the stored result
                // and label when the call runs again.
                obj = this.owner.dispatch(54333, null, this)
                return obj
            }

            else -> return super.dispatch(op, *os)

        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return performCase(i, *os)
    }

    /**
     * Passes the fixed code 84417 with the result. Which case it lands on depends on the
     * key-derived reduction in `performCase`.
     */
    @KeepMarker4
    override fun invokeSuspend(@KeepMarker4 result: Any?): Any? {
        return performCase(84417, result)
    }
}
