/*
 * Immutable pair of strings whose equals, hashCode and toString all go through one integer-keyed
 * dispatcher. Static helpers fold a ShortArray with an index-aware reducer, throwing on an empty
 * array. Another helper builds a new pair from a source pair, taking a value from the source
 * wherever a mask bit is set.
 */
package app.core

@Keep2
class StringPair5(
    @Keep2 @JvmField val first: String,
    @Keep2 @JvmField val second: String
) {

    private fun dispatchImpl(id: Int, vararg args: Any?): Any? {
        return when (id % (0x4f9f5f50 xor DispatchKey.value())) {
            1 -> first
            2 -> second
            // Equality short-circuits on identity and rejects other types, including null. It then
            // compares both strings by value, which keeps it consistent with the hash below.
            1749 -> {
                val other = args[0]
                if (this === other) {
                    true
                } else if (other !is StringPair5) {
                    false
                } else {
                    first == other.first && second == other.second
                }
            }
            2175 -> {
                // Combines the two string hashes with a 31 multiplier on the first, so order
                // matters: swapping first and second generally changes the hash.
                val hash = first.hashCode() * 31
                IntAdd.of(hash, second.hashCode())
            }
            3460 -> {
                val builder = StringBuilder()
                val runtimeKey = RuntimeKey.get()
                // Joins first and second around separators produced by the cipher helpers, then
                // appends a suffix built below.
                val builder1 = builder.append(
                    TextCipher.decode(
                        "",
                        (runtimeKey xor 26281).toShort(),
                        XorOp.of(RuntimeKey.get(), 28375).toShort()
                    )
                ).append(first)
                    .append(LabelCipher.decode("", (RuntimeKey.get() xor 0x241d).toShort()))
                    .append(second)
                val shift = XorOp.of(KeyState.key(), -2022).toShort()
                // A string's char count is at least its code-point count, so the array always has
                // room.
                val codes = IntArray("\n".length)
                val reader = CodePointReader("\n")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = GlyphCodec.of(codePoint)
                    // Each code point is decoded, combined with the shift and its index through
                    // the sum helpers, and re-encoded by the same codec.
                    val decoded = codec.decode(codePoint)
                    codes[index] = codec.encode(
                        IntAdd.of(IntSum.of(IntSum.of(shift.toInt(), shift.toInt()), index), decoded)
                    )
                    index = IntSum.of(index, 1)
                }
                // Only the filled prefix of codes, up to index, is used.
                builder1.append(String(codes, 0, index)).toString()
            }
            else -> null
        }
    }

    fun dispatch(id: Int, vararg args: Any?): Any? = dispatchImpl(id, *args)

    override fun equals(other: Any?): Boolean = dispatchImpl(170577, other) as Boolean

    override fun hashCode(): Int = dispatchImpl(301461) as Int

    override fun toString(): String = dispatchImpl(72526) as String

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor DispatchKey.value())) {
                4 -> {
                    val values = args[0] as ShortArray
                    val reducer = args[1] as ThreeArgFunction<*, *, *, *>
                    val length = values.size
                    var index = 1
                    // An empty array has no seed value, so it throws instead of returning a
                    // default.
                    if (length == 0) {
                        val runtimeKey = RuntimeKey.get()
                        throw UnsupportedOperationException(
                            MessageCipher.decode(
                                "",
                                (runtimeKey xor 30310).toShort(),
                                KeyFold.of(RuntimeKey.get(), 2395).toShort()
                            )
                        )
                    }
                    // The first element seeds the accumulator. If lastIndex is 2, the reducer runs
                    // for index 1 and then 2, each time receiving the index, the running value and
                    // the element. Each result is narrowed to Short.
                    var accumulator = values[0]
                    val lastIndex = ArrayIndices.call(287809, values) as Int
                    if (1 <= lastIndex) {
                        while (true) {
                            accumulator = (reducer.dispatch(177015, index, accumulator, values[index]) as Number).toShort()
                            if (index == lastIndex) {
                                break
                            }
                            index = IntAdd.of(index, 1)
                        }
                    }
                    accumulator
                }
                5 -> {
                    val pair = args[0] as StringPair5
                    var first = args[1] as String?
                    var second = args[2] as String?
                    val mask = args[3] as Int
                    // Bits of the mask select which values are taken from the source pair
                    if (MaskTest.of(mask, 1) != 0) {
                        first = pair.first
                    }
                    if (BitAnd.of(mask, 2) != 0) {
                        second = pair.second
                    }
                    // A value whose mask bit is clear must be non-null, or the assertion throws.
                    StringPair5(first!!, second!!)
                }
                else -> null
            }
        }
    }
}
