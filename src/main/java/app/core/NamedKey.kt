/*
 * Pairs a Category with a name into a key compared on both parts, reachable through id-based
 * dispatch. The static side returns the first byte of an array, or null when it is empty. toString
 * joins decoded text pieces around the key and name.
 */
package app.core

internal class NamedKey(
    @Keep @JvmField val key: Category,
    @Keep @JvmField val name: String,
) {
    // Routes numeric member ids to this key's members.
    fun dispatch(id: Int, vararg args: Any?): Any? =
        when (id % (0x4f9f5f50 xor DispatchKey.value())) {
            1749 -> equals(args[0])
            2175 -> hashCode()
            3460 -> toString()
            else -> null
        }

    /**
     * Equality needs both key and name to match, the same two fields hashCode combines, so equal
     * keys hash alike.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is NamedKey && key == other.key && name == other.name)

    override fun hashCode(): Int = 31 * key.hashCode() + name.hashCode()

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? =
            when (id % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> firstByte(args[0] as ByteArray)
                else -> null
            }

        @JvmStatic
        private fun firstByte(arr: ByteArray): Byte? =
            if (arr.isEmpty()) {
                null
            } else {
                arr[0]
            }
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val shift = KeyMix.apply(KeyNonce.value(), -21593).toShort()
        val offset = KeyBlend.apply(KeyNonce.value(), -11162).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        // Each code point is read through its codec, shifted by shift plus its position minus
        // offset, and written back into codes.
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.of(codePoint)
            val value = codec.read(codePoint)
            codes[count] = codec.write(Sum.of(Plus.of(shift.toInt(), count), value) - offset)
            // count both indexes codes and limits the String built from it.
            count = Sum.of(count, 1)
        }
        // The key and name are placed between separators decoded from the seeds.
        return builder.append(String(codes, 0, count)).append(key)
            .append(LiteralDecoder.decode("", KeyBlend.apply(KeyNonce.value(), -24568).toShort())).append(name)
            .append(LabelDecoder.decode("", KeyMix.apply(KeySalt.value(), 2577).toShort())).toString()
    }
}
