/*
 * Holds an immutable pair of a non-null encoding config and a name, with equality, hashing and
 * text form. All of these are also reachable through numeric dispatch. Equality fetches the other
 * object's parts through its dispatch, so any DispatchValue5 answering those selectors can compare
 * equal. The constructor rejects nulls by throwing NullPointerException with a message assembled
 * at runtime.
 */
package app.core

class PairKey(
    key: EncodingConfig?,
    name: String?
) : DispatchValue5() {

    @JvmField
    val key: EncodingConfig

    @JvmField
    val name: String

    init {
        // The null-key message is built by shifting each code point of the source text by offsets
        // taken from RandomSource3.
        if (key == null) {
            val base = XorMath.xor(RandomSource3.nextInt(), -32101).toShort()
            val seed = RandomSource3.nextInt()
            val step = (seed xor -18905).toShort()
            val codes = IntArray("".length)
            val cursor = CodeCursor("")
            var count = 0
            while (cursor.hasMore()) {
                val code = cursor.nextCode()
                val codec = CharCodec.of(code)
                // Each output code is base plus its index plus its own ordinal plus step, mapped
                // back through the same codec.
                codes[count] = codec.fromOrdinal(base + count + codec.toOrdinal(code) + step)
                count = IncMath.add(count, 1)
            }
            throw NullPointerException(String(codes, 0, count))
        }
        this.key = key
        if (name == null) {
            val seed = KeyState.key()
            throw NullPointerException(
                StringDecoder.decode(
                    "",
                    (seed xor 0x22bc).toShort(),
                    ShortMath2.xor(KeyState.key(), 18120).toShort()
                )
            )
        }
        this.name = name
    }

    override fun dispatch(
        n: Int,
        vararg vs: Any?
    ): Any? {
        // Unmatched selectors return null here instead of deferring to the superclass.
        return when (n % (0x4f9f5f50 xor KeyState.key())) {
            1 -> key
            2 -> name
            1749 -> equals(vs[0])
            2175 -> hashCode()
            3460 -> toString()
            else -> null
        }
    }

    override fun equals(other: Any?): Boolean {
        // Identity short-circuits first. Otherwise the other object must be a DispatchValue5 whose
        // dispatched key and name both match. Since name is non-null, a null name from the other
        // side compares false.
        return (
            other === this
        ) ||
            ((
                other is DispatchValue5
            ) &&
                key.equals(
                    other.dispatch(
                        188014
                    ) as EncodingConfig?
                ) &&
                name.equals(
                    other.dispatch(
                        214874
                    ) as String?
                ))
    }

    override fun hashCode(): Int {
        // ShortMath2.xor combines the key hash with 1000003, and the result is multiplied by
        // 1000003, wrapping on overflow. That value is then mixed with the name hash through
        // XorMath.xor.
        return XorMath.xor(
            ShortMath2.xor(key.hashCode(), 1000003) * 1000003,
            name.hashCode()
        )
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder()
        val base = ShortMath2.xor(RandomSource3.nextInt(), -617).toShort()
        // The shift is three times base, and each label char is moved down by the shift plus its
        // index.
        val shift = base + base + base
        // decodes the leading label
        val codes = IntArray("".length)
        val cursor = CodeCursor("")
        var count = 0
        while (cursor.hasMore()) {
            val code = cursor.nextCode()
            val codec = CharCodec.of(code)
            codes[count] = codec.fromOrdinal(codec.toOrdinal(code) - (shift + count))
            count += 1
        }

        // The text is the label, key, separator, name and closing text, in that order.
        return stringBuilder.append(
            String(codes, 0, count)
        ).append(
            key
        ).append(
            ContentChangeObserver.decode("", XorOps.xor(RandomSource.nextInt(), 25290).toShort(), XorOps.xor(RandomSource.nextInt(), 25757).toShort())
        ).append(
            name
        ).append(
            StringDecoder7.decodeString("", ShortMath2.xor(KeyState.key(), 28055).toShort())
        ).toString()
    }

    companion object {
        @JvmStatic
        fun test(
            n: Int,
            vararg vs: Any?
        ): Any? {
            when (n % (0x4f9f5f50 xor KeyState.key())) {
                5 -> {
                    // Forwards the event id to the sparse array's own dispatch and returns its
                    // Boolean answer unchanged.
                    val task = vs[0] as SparseObjectArray<*>
                    val eventId = vs[1] as Int
                    return task.dispatch(
                        3840,
                        eventId
                    ) as Boolean
                }
                else -> return null
            }
        }
    }
}
