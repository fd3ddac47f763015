/*
 * Rounds Float and Double values to Int through the shared handleRounding switch. The same switch
 * also returns the last element of a ShortArray and has empty branches that return null. NaN input
 * is rejected with an IllegalArgumentException whose message is assembled at runtime. Doubles are
 * clamped to the Int range before rounding. PI and E are plain constants.
 */
package app.core

@Keep
class NumberRounding private constructor() : NumberRoundingBase() {
    companion object {
        const val PI = 3.141592653589793
        const val E = 2.718281828459045

        @JvmStatic
        @Keep
        fun warmUp() {
            // warmUp and release discard whatever handleRounding returns.
            handleRounding(141973)
        }

        @JvmStatic
        @Keep
        fun release() {
            handleRounding(3840)
        }

        @JvmStatic
        @Keep
        fun roundFloat(value: Float): Int = handleRounding(345336, value) as Int

        @JvmStatic
        @Keep
        fun roundDouble(value: Double): Int = handleRounding(61397, value) as Int

        // The selector is reduced by a runtime key before it picks a branch.
        @JvmStatic
        fun handleRounding(selector: Int, vararg args: Any?): Any? {
            var number: Number? = null
            when (selector % (0x4f9f5f50 xor Constants3.key())) {
                2 -> {
                    val values = args[0] as ShortArray
                    // An empty array yields null; otherwise the last element is returned boxed as
                    // a Short, so [4, 9, 2] gives 2.
                    number = if (values.isEmpty()) null else values[values.size - 1]
                }
                3, 4 -> {
                }
                5 -> {
                    val value = args[0] as Double
                    if (!value.isNaN()) {
                        // NaN has already been excluded here. Out-of-range values clamp: 3.0e10
                        // gives Int.MAX_VALUE and -3.0e10 gives Int.MIN_VALUE. Values in range go
                        // through Math.round, which rounds half up: 2.5 gives 3 and -2.5 gives -2.
                        number = if (!(value > Int.MAX_VALUE)) {
                            if (value < Int.MIN_VALUE) Int.MIN_VALUE else Math.round(value).toInt()
                        } else {
                            Int.MAX_VALUE
                        }
                    } else {
                        // Builds the exception message from its encoded form.
                        val key = KeyFolder.fold(Constants3.key(), 7029).toShort()
                        val codePoints = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            val decoded = codec.decode(codePoint)
                            var sum = key.toInt()
                            var carry = key.toInt()
                            // This carry loop adds carry into sum without the + operator, so it
                            // ends with sum equal to twice the folded key.
                            while (carry != 0) {
                                val partial = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = partial
                            }
                            // (sum and count) + (sum or count) equals sum + count, so each code
                            // point is encoded from the decoded value plus twice the key plus its
                            // index.
                            codePoints[count] = codec.encode((sum and count) + (sum or count) + decoded)
                            count = IntSummer.sum(count, 1)
                        }
                        val message = String(codePoints, 0, count)
                        throw IllegalArgumentException(message)
                    }
                }
                6 -> {
                    val value = args[0] as Float
                    if (value.isNaN()) {
                        val message = TextUnscrambler.unscramble("", (Constants3.key() xor 0x7e4a).toShort())
                        throw IllegalArgumentException(message)
                    }
                    // Math.round(Float) rounds half up and saturates at the Int bounds: 1.5f gives
                    // 2 and -1.5f gives -1.
                    number = Math.round(value)
                }
                else -> return null
            }
            return number
        }
    }
}
