/*
 * Pairs an accessor factory call with a static check of two-element string arrays. dispatch builds
 * a MemberAccessor2 from valueSource for its matching branch and defers everything else to
 * LambdaBase. validatePair compares an actual pair against an expected pair position by position,
 * and a decoded wildcard matches any entry. It throws IllegalArgumentException with a decoded
 * message when the actual pair is malformed.
 */
package app.core

@Keep4
public final class PairValidator2 public constructor(public val valueSource: AccessorSource) : LambdaBase<MemberAccessor2<*>>(0), Invoker13<MemberAccessor2<*>> {
    public  override fun dispatch(operationId: Int, vararg args: Any?): Any? {
        val operation = operationId % (0x4f9f5f50 xor CallKey.get())
        return when (operation) {
            948 -> AccessorFactory.call(199526, valueSource, false) as MemberAccessor2<*>
            else -> super.dispatch(operation, *args)
        }
    }

    public companion object {
        @JvmStatic
        public fun validatePair(operationId: Int, vararg args: Any?): Any? {
            return when (operationId % (0x4f9f5f50 xor CallKey.get())) {
                2 -> {
                    val expected = args[0] as Array<String>
                    val actual = args[1] as Array<String>
                    // A size other than two skips to the final throw, so only a two-element actual
                    // pair can return.
                    if (actual.size == 2) {
                        var matches = false
                        // An empty entry in either position falls through to the throw below.
                        if (actual[0].isNotEmpty() && actual[1].isNotEmpty()) {
                            // An expected array not of size two leaves matches false, so the
                            // result is false without throwing.
                            if (expected.size == 2) {
                                val first = actual[0]
                                val key = (CallKey.get() xor 0x5551).toShort()
                                val codes = IntArray("".length)
                                val reader = CodePointReader("")
                                var count = 0
                                // Rebuilds the wildcard by shifting each code point down by the
                                // key plus its index.
                                while (reader.hasNext()) {
                                    val codePoint = reader.next()
                                    val codec = CharCodec.of(codePoint)
                                    codes[count] = codec.fromValue(codec.toValue(codePoint) - Adder.add(key.toInt(), count))
                                    count = Increment.by(count, 1)
                                }
                                // A value equal to the wildcard matches anything in its position
                                val wildcard = String(codes, 0, count)
                                // Each position passes when actual equals the wildcard or equals
                                // expected at that index. For example, actual [a, b] against
                                // expected [a, b] is true.
                                if ((wildcard == first || actual[0] == expected[0])
                                        && (wildcard == actual[1] || actual[1] == expected[1])) {
                                    matches = true
                                }
                            }
                            return matches
                        }
                        // Reached for a two-element pair with an empty entry; the message is
                        // decoded by shifting each code point up by the key plus its index.
                        val key = KeyFold.fold(CallKey.get(), 24085).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            codes[count] = codec.fromValue(codec.toValue(codePoint) + (key + count))
                            count = Adder.add(count, 1)
                        }
                        val message = String(codes, 0, count)
                        throw IllegalArgumentException(message)
                    }
                    // Reached when actual does not have exactly two entries; this message also
                    // subtracts a second offset after key plus index.
                    val seed = TextKey.get()
                    val key = (seed xor 25020).toShort()
                    val offset = KeyMix.mix(TextKey.get(), 30293).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        codes[count] = codec.fromValue(codec.toValue(codePoint) - (key + count) - offset)
                        count = count + 1
                    }
                    val message = String(codes, 0, count)
                    throw IllegalArgumentException(message)
                }
                else -> null
            }
        }
    }
}
