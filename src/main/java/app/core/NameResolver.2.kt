/*
 * Maps a string to another string one code point at a time, using a short key; decode and resolve
 * run the same routine.
 */
package app.core

@Keep2
object NameResolver {
    @JvmStatic
    fun decodeString(encoded: String, key: Short): String {
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var count = 0
        while (reader.hasNext()) {
            val cp = reader.next()
            val codec = CharCodec.of(cp)
            val value = codec.decode(cp)
            // The position counter is added directly, so the shift at the third code point is two
            // more than at the first.
            val shift = IntSum.of(IntPlus.of(key.toInt(), key.toInt()), key.toInt()) + count
            codePoints[count] = codec.encode(IntSum.of(shift, value))
            count = IntAdd.of(count, 1)
        }
        return String(codePoints, 0, count)
    }

    // The same text helper under the other names its callers use.
    @JvmStatic
    fun decode(encoded: String, key: Short): String = decodeString(encoded, key)

    @JvmStatic
    fun resolve(encoded: String, key: Short): String = decodeString(encoded, key)
}
