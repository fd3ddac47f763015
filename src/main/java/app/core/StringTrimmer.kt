/*
 * Supplies a CoroutineCollector for a ViewHost2 and two static text helpers. textOperation either
 * returns the trailing run of a CharSequence whose characters all satisfy a predicate, or builds a
 * generated name from a label and a counter. The name counters live in NameCounters and are shared
 * across calls. Each unprefixed name of a kind advances that kind's counter, while a prefixed name
 * only reads the delta counter.
 */
package app.core

@Keep4
public final class StringTrimmer public constructor(public val source:
        ViewHost2) : LambdaBase<CoroutineCollector>(0), Invoker13<CoroutineCollector> {
    public override fun dispatch(operationId: Int, vararg args: Any?): Any? {
        val operation = operationId % (0x4f9f5f50 xor CallKey.get())
        return when (operation) {
            // Each matched call creates a new collector bound to source.
            948 -> CoroutineCollector(source)
            else -> super.dispatch(operation, *args)
        }
    }

    public companion object {
        @JvmStatic
        public fun textOperation(operationId: Int, vararg args: Any?): Any? {
            return when (operationId % (0x4f9f5f50 xor CallKey.get())) {
                2 -> {
                    val text = args[0] as CharSequence
                    val predicate = args[1] as Dispatchable16<*, *>
                    // Walks back from the end and keeps the trailing run that matches the predicate
                    var index = TextOps.call(176580, text) as Int
                    while (index >= 0) {
                        if (!(predicate.dispatch(78038, text[index]) as Boolean)) {
                            // The first failing character ends the run. For example, starting at
                            // the last index of ab12 with a digit predicate stops at b (index 1)
                            // and yields 12.
                            return text.subSequence(index + 1, text.length)
                        }
                        index--
                    }
                    // Every checked character matched, so the whole text is the run.
                    text.subSequence(0, text.length)
                }
                3 -> {
                    val kind = args[0] as NameKind
                    val prefix = args[1] as String?
                    val builder: StringBuilder
                    val counter: Int
                    // A prefix overrides the kind and is followed by the current delta counter,
                    // which is read but not advanced.
                    if (prefix != null) {
                        builder = StringBuilder()
                        builder.append(prefix)
                        counter = NameCounters.delta
                    } else {
                        // Each kind appends its own decoded label, then stores its incremented
                        // counter back. For example, beta at 4 gives the label followed by 5, and
                        // beta becomes 5.
                        when (kind) {
                            NameKind.ALPHA -> {
                                builder = StringBuilder()
                                val seed = TextKey.get()
                                builder.append(StringDecoder.decode("", (seed xor 9461).toShort()))
                                counter = Increment.by(NameCounters.alpha, 1)
                                NameCounters.alpha = counter
                            }
                            NameKind.BETA -> {
                                builder = StringBuilder()
                                builder.append(LabelDecoder.decode("", (TextKey.get() xor 0x6d09).toShort()))
                                counter = NameCounters.beta + 1
                                NameCounters.beta = counter
                            }
                            NameKind.GAMMA -> {
                                builder = StringBuilder()
                                val seed = LabelKey.get()
                                // The GAMMA label is decoded inline, shifting each code point down
                                // by a value computed from the key and its index.
                                val key = (seed xor -14176).toShort()
                                val codes = IntArray("".length)
                                val reader = CodePointReader("")
                                var count = 0
                                while (reader.hasNext()) {
                                    val codePoint = reader.next()
                                    val codec = CharCodec.of(codePoint)
                                    codes[count] = codec.fromValue(codec.toValue(codePoint) -
                                            Adder.add(Plus.of(key.toInt(), key.toInt()), count))
                                    count = Adder.add(count, 1)
                                }
                                builder.append(String(codes, 0, count))
                                counter = Increment.by(NameCounters.gamma, 1)
                                NameCounters.gamma = counter
                            }
                            NameKind.DELTA -> {
                                builder = StringBuilder()
                                val seed = TextKey.get()
                                builder.append(NameDecoder.decode("", (seed xor 20008).toShort()))
                                counter = Plus.of(NameCounters.delta, 1)
                                NameCounters.delta = counter
                            }
                            NameKind.EPSILON -> {
                                builder = StringBuilder()
                                builder.append(WordDecoder.decode("", KeyFold.fold(CallKey.get(), 8027).toShort()))
                                counter = NameCounters.epsilon + 1
                                NameCounters.epsilon = counter
                            }
                            else -> throw AssertionError(kind.name)
                        }
                    }
                    // The counter is appended in decimal after the prefix or label.
                    builder.append(counter).toString()
                }
                else -> null
            }
        }
    }
}
