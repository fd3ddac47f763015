/*
 * Text helpers reached through selector-gated calls. One narrows a Collection of numbers into a
 * ShortArray. Another wraps text in double quotes and replaces newline, carriage return and quote
 * characters with escape text produced by string decoders. Any selector but the matching one
 * returns null, and the quoting helper writes into the caller's StringBuilder instead of returning
 * a string.
 */
package app.core

@KeepMarker4
object TextUtils3 {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun toShortArray(n: Int, vararg vec: Any?): Any? = when (n % (0x4f9f5f50 xor KeyState.key())) {
        4 -> {
            val coll = vec[0] as Collection<Number>
            // The array is sized from coll.size, so iterating the collection must yield exactly
            // that many elements.
            val result = ShortArray(coll.size)
            var index = 0
            for (number in coll) {
                val next = IntOps.add(index, 1)
                // toShort keeps only the low 16 bits, so 70000 becomes 4464.
                result[index] = number.toShort()
                index = next
            }
            result
        }
        else -> null
    }

    /** Appends an escaped string. */
    private fun appendQuoted(n: Int, vararg vec: Any?): Any? = when (n % (0x4f9f5f50 xor KeyState.key())) {
        1 -> {
            val sb = vec[0] as StringBuilder
            val text = vec[1] as String
            sb.append('"')

            for (ch in text) {
                // Only these three characters are replaced; every other character is appended
                // unchanged and the loop moves on.
                val esc = when (ch) {
                    '\n' -> ClearFieldTask.decodeString(
                        "",
                        (RandomSource.nextInt() xor 0x1369).toShort(),
                        ShortKeys.derive(RandomSource.nextInt(), 1708).toShort()
                    )
                    '\r' -> TextCodecKt.decodeString(
                        "",
                        (RandomSource.nextInt() xor 0x6979).toShort(),
                        ShortKeys.derive(RandomSource.nextInt(), 27591).toShort()
                    )
                    '"' -> {
                        val extraOffset = (RandomSeeds.nextSeed() xor 0x6ae9).toShort().toInt()
                        val result = IntArray("".length)
                        val reader = GlyphReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = GlyphCodec.of(codePoint)
                            // Each code point is shifted down by three times extraOffset plus its
                            // position in the string.
                            result[count] = codec.charFor(
                                codec.codeOf(codePoint) -
                                    (IntOps.add(IntArith.add(extraOffset, extraOffset), extraOffset) + count)
                            )
                            count = IntOps.add(count, 1)
                        }
                        String(result, 0, count)
                    }
                    else -> {
                        sb.append(ch)
                        continue
                    }
                }
                sb.append(esc)
            }

            sb.append('"')
            // The output lives in sb, and the return value is always null.
            null
        }
        else -> null
    }

    fun dispatch(n: Int, vararg vec: Any?): Any? = appendQuoted(n, *vec)
}
