/*
 * Holds one trend reading with its source, origin, level, optional count and optional note, and
 * renders it as text. The text is a rebuilt prefix, the source, a space and the level, then a
 * labelled count and a prefixed note when present; origin is not included.
 */
package app.core

@KeepMarker4
class TrendEntry(
    @KeepMarker4 @JvmField val source: SourceRef,
    @KeepMarker4 @JvmField val origin: OriginInfo,
    @KeepMarker4 @JvmField val level: LevelInfo,
    @KeepMarker4 @JvmField val count: Int?,
    @KeepMarker4 @JvmField val note: String?
) {

    private fun describe(flags: Int, vararg args: Any?): Any? {
        when (flags % (0x4f9f5f50 xor KeyState.key())) {
            3460 -> {
                val builder = StringBuilder()
                val prefixSeed = SeedState.seed()
                // This is the seed XORed with a constant, truncated to 16 bits; each prefix code
                // point is shifted up by this plus its index.
                val prefixShift = ((716.inv() and prefixSeed) or (prefixSeed.inv() and 0x2cc)).toShort().toInt()
                val prefixCodes = IntArray("".length)
                val prefixReader = CodePointReader("")
                var prefixLength = 0
                while (prefixReader.hasNext()) {
                    val codePoint = prefixReader.next()
                    val codec = GlyphCodec.forChar(codePoint)
                    val offset = codec.toOffset(codePoint)
                    prefixCodes[prefixLength] = codec.fromOffset(AddOps.add(SumOps.sum(prefixShift, prefixLength), offset))
                    prefixLength = (prefixLength and 1) + (prefixLength or 1)
                }
                val withLevel = builder.append(String(prefixCodes, 0, prefixLength))
                    .append(source).append(' ').append(level)

                val currentCount = count
                var s3 = ""
                val inner: String
                // A null count adds nothing; otherwise a decoded label followed by the count is
                // appended.
                if (currentCount != null) {
                    val countSeed = KeyState.key()
                    // Both decoder keys come from the current key, the first by XOR with a
                    // constant.
                    inner = PairKeyDecoder.decode("", ((countSeed or 0x33df) and (countSeed.inv() or 13279.inv())).toShort(),
                        FoldOps.fold(KeyState.key(), 26044).toShort()) + count
                } else {
                    inner = ""
                }

                val s2 = withLevel.append(inner)

                // A null note leaves s3 empty, so nothing follows the count part.
                if (note != null) {
                    val noteBuilder = StringBuilder()
                    val noteShift = (NonceState.nonce() xor 0x6dce).toShort().toInt()
                    val noteOffset = (NonceState.nonce() xor 0x7837).toShort().toInt()
                    val noteCodes = IntArray("".length)
                    val noteReader = CodePointReader("")
                    var noteLength = 0
                    while (noteReader.hasNext()) {
                        val codePoint = noteReader.next()
                        val codec = GlyphCodec.forChar(codePoint)
                        // (noteShift and noteLength) + (noteShift or noteLength) equals noteShift
                        // + noteLength; with 5 and 3 it gives 1 + 7 = 8.
                        var sum = AddOps.add((noteShift and noteLength) + (noteShift or noteLength), codec.toOffset(codePoint))
                        var carry = noteOffset
                        // Adds the offset bit by bit.
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        noteCodes[noteLength] = codec.fromOffset(sum)
                        noteLength = AddOps.add(noteLength, 1)
                    }
                    s3 = noteBuilder.append(String(noteCodes, 0, noteLength)).append(note).toString()
                }

                return s2.append(s3).toString()
            }
        }
        return null
    }


    fun dispatch(flags: Int, vararg args: Any?): Any? =
        describe(flags, *args)

    /**
     * toString throws if describe yields null for this flag.
     */
    override fun toString(): String =
        describe(233680) as String


    /**
     * This is the shared default companion value, built with a null argument.
     */
    companion object {
        @JvmField
        val DEFAULT = TrendEntryCompanion(null)
    }
}
