/*
 * Resolves a Call2 value to a DispatchableFunction. An AbstractValue is asked for its target,
 * which is returned if it is a DispatchableFunction and null otherwise. Any other value ends in an
 * IllegalArgumentException whose message joins two position-shifted texts, the value and a
 * description of its class.
 */
package app.core

@Keep2
open class DispatchableLookup {
    companion object {
        @JvmStatic
        fun castOrThrow(key: Int, vararg args: Any?): Any? {
            when (key % (0x4f9f5f50 xor DispatchSeed.get())) {
                1 -> {
                    val creator = args[0] as ParcelPairCreator
                    val value = args[1] as Call2

                    if (value is AbstractValue) {
                        // Only AbstractValue inputs can succeed. A target of another type gives
                        // null through the safe cast rather than an exception.
                        val target = value.dispatch(379869) as TargetFunction?
                        return target as? DispatchableFunction
                    }
                    val builder = StringBuilder()
                    val shift = (TextSeed.get() xor 0x5454).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var count = 0
                    while (cursor.hasMore()) {
                        val c = cursor.nextChar()
                        val glyph = Glyph.of(c)
                        val code = glyph.toCode(c)
                        // This pass adds the offset to each code: twice the shift plus the index.
                        // For example, shift 3 at index 1 adds 7.
                        val doubled = shift + shift
                        val offset = doubled + count
                        codes[count] = glyph.fromCode(offset + code)
                        count = IntSum.of(count, 1)
                    }
                    val prefixed = builder.append(String(codes, 0, count)).append(value)
                    val shift2 = SeedMixer.mix(CharSeed.get(), -26550).toShort()
                    val codes2 = IntArray("".length)
                    val cursor2 = CharCursor("")
                    var count2 = 0
                    while (cursor2.hasMore()) {
                        val c = cursor2.nextChar()
                        val glyph = Glyph.of(c)
                        codes2[count2] = glyph.fromCode(
                                glyph.toCode(c) - IntMath2.sum(IntMath2.sum(shift2.toInt(), shift2.toInt()), count2))
                        count2 += 1
                    }
                    // The message order is the first text, the value's string form, the second
                    // text, then the TypeNames description of the value's class.
                    val message = prefixed.append(String(codes2, 0, count2))
                            .append(TypeNames.describe(19191, value.javaClass) as TypeDescriptor?)
                            .toString()
                    throw IllegalArgumentException(message)
                }
            }
            // Any key whose remainder is not 1 returns null without checking its arguments.
            return null
        }
    }
}
