/*
 * Handles integer-keyed calls for a backward search over a LongArray, signed long parsing, and two
 * error paths. Each entry point takes the remainder of its selector against a mask mixed with
 * KeyState.key() and picks a branch by that value. The static findOrParse does the search or the
 * parsing. The instance invoke always goes through throwError, which throws
 * UnsupportedOperationException for two selectors and passes any other reduced selector to
 * TextCodec.invoke.
 */
package app.core

@Keep2
open class DispatchHelper : TextCodec<Class<*>>() {

    companion object {
        @JvmStatic
        fun findOrParse(a: Int, vararg b: Any?): Any? {
            when (a % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    // Index of the last element accepted by the predicate, or -1
                    val weightArr = b[0] as LongArray
                    val dispatchFx = b[1] as Dispatchable16<Any?, Any?>

                    var index = -1

                    // Walks from the last index down, so the first hit is the highest matching
                    // index. An empty array skips the loop and keeps -1. Example: [5, 8, 3] with a
                    // predicate accepting values over 4 checks 3, then 8, and returns 1.
                    for (i in IntMath.add(weightArr.size, -1) downTo 0) {
                        // Each element is boxed as an unsigned value and passed with a fixed
                        // selector, and the reply must be a Boolean or the cast fails.
                        if (dispatchFx.dispatch(162452, ULongBox.box(ULongBox.create(weightArr[i]))) as Boolean) {
                            index = i
                            break
                        }
                    }

                    return index
                }
                9 -> {
                    // Parses a signed long in the given radix; null on malformed input or overflow
                    val text = b[0] as String
                    val radix = b[1] as Int

                    Radix.check(radix)

                    val length = text.length
                    if (length == 0) {
                        return null
                    }

                    var index = 0
                    val signChar: Char = text[0]
                    // Digits are summed as a negative total so that Long.MIN_VALUE fits. The bound
                    // is -Long.MAX_VALUE for unsigned or '+' input and Long.MIN_VALUE after '-'.
                    var limit = -9223372036854775807L
                    var negativeSign = true

                    // Any first character below '0' counts as a sign, so a lone sign or any other
                    // such character gives null.
                    if (signChar < '0') {
                        if (length == 1) {
                            return null
                        }
                        if (signChar == '-') {
                            limit = Long.MIN_VALUE
                            index = 1
                        } else {
                            if (signChar != '+') {
                                return null
                            }
                            negativeSign = false
                            index = 1
                        }
                    } else {
                        negativeSign = false
                    }

                    var result = 0L
                    // Starting bound. The first time the total drops below it, it is replaced by
                    // limit / radix and checked again, and any later drop below the new bound
                    // counts as overflow.
                    var multmin = -256204778801521550L

                    while (index < length) {
                        val digit = Character.digit(text[index].code, radix)

                        if (digit < 0) {
                            return null
                        }

                        if (result < multmin) {
                            if (multmin != -256204778801521550L) {
                                return null
                            }
                            multmin = limit / radix
                            if (result < multmin) {
                                return null
                            }
                        }

                        val scaled = result * radix
                        val digitValue = digit.toLong()

                        // Rejects the digit when scaled - digit would fall below limit. Example:
                        // "-12" in radix 10 goes 0, -1, -12 and returns -12, while "+7" sums to -7
                        // and is negated to 7.
                        if (scaled < LongMath.add(limit, digitValue)) {
                            return null
                        }

                        result = scaled - digitValue
                        index++
                    }

                    return if (negativeSign) result else -result
                }
            }
            return null
        }
    }

    /**
     * Throws UnsupportedOperationException with a decoded message for selectors 6 and 8, and
     * passes any other reduced selector to the base invoke.
     */
    private fun throwError(a: Int, vararg b: Any?): Any? {
        val dispatchKey = a % (0x4f9f5f50 xor KeyState.key())
        when (dispatchKey) {
            6 -> {
                val reader = b[0] as Reader2
                val message = SingleKeyDecoder.decode("", BitOps.xor(SecondarySeed.value(), -15328).toShort())
                throw UnsupportedOperationException(message)
            }

            8 -> {
                val type = b[0] as Converter
                val cls = b[1] as Class<*>

                val builder = StringBuilder()
                val seed = PrimarySeed.value()
                val key = ((16454.inv() and seed) or (seed.inv() and 0x4046)).toShort()
                val decoded = IntArray("".length)
                val cursor = CodePointCursor("")
                var count = 0
                // Decodes one code point at a time, mixing each code with the key plus its
                // position before converting it back.
                while (cursor.hasMore()) {
                    val code = cursor.next()
                    val codec = CharCodec.of(code)
                    decoded[count] = codec.fromCode(KeyMix.mix(key + count, codec.toCode(code)))
                    count++
                }

                // The message is a decoded prefix, then the class name, then a second part decoded
                // with two seed-derived keys.
                val prefixed = builder.append(String(decoded, 0, count)).append(cls.name)
                val firstKey = BitOps.xor(TertiarySeed.value(), 16835).toShort()
                val tertiary = TertiarySeed.value()
                val secondKey = ((tertiary or 0x4fa4) and (tertiary.inv() or 20388.inv())).toShort()
                val message = prefixed.append(PairKeyDecoder.decode("", firstKey, secondKey)).toString()

                throw UnsupportedOperationException(message)
            }
        }

        return super.invoke(dispatchKey, *b)
    }

    override fun invoke(a: Int, vararg b: Any?): Any? {
        return throwError(a, *b)
    }
}
