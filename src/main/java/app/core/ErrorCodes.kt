/*
 * Holds numeric constants and a dispatcher with four routines. The first derives a string from a
 * domain through chained ByteString2 steps. The second turns a numeric code into a message or
 * null, and the third throws when its lookup returns a message. The fourth XORs the bytes of every
 * segment a BufferCursor moves through with a repeating key. PROTOCOL_TEXT is decoded once, when
 * the object initializes.
 */
package app.core

@Keep2
object ErrorCodes {
    const val LIMIT_125: Long = 125L
    const val LIMIT_123: Long = 123L
    /**
     * The masks are plain bit values: 15 keeps the low four bits, 127 the low seven and 128 the
     * top bit of a byte, so 0xA3 and 127 gives 0x23.
     */
    const val MASK_LOW_FOUR_BITS = 15
    const val LIMIT_65535: Long = 65535L
    const val CODE_1001 = 1001
    const val MASK_HIGH_BIT = 128
    const val CODE_10 = 10
    const val CODE_8 = 8
    const val CODE_9 = 9
    const val FLAG_BIT_4 = 16
    const val CODE_1005 = 1005
    const val MASK_LOW_SEVEN_BITS = 127
    const val FLAG_BIT_5 = 32
    const val CODE_0 = 0
    const val FLAG_BIT_7 = 128
    const val FLAG_BIT_3 = 8
    const val CODE_2 = 2
    const val CODE_1 = 1
    const val LENGTH_127 = 127
    const val FLAG_BIT_6 = 64
    const val LENGTH_126 = 126

    private fun dispatchPrivate(i: Int, vararg args: Any?): Any? =
        when (i % (0x4f9f5f50 xor Constants3.key())) {
            1 -> {
                val domain = args[0] as String
                // The domain, with a decoded string appended, goes through ByteString2, then
                // through two more ByteString2 steps, and the last value is returned as a String.
                val key = ((ByteString2.Companion.dispatch(
                    341504,
                    domain + KeyTextDecoder.decode("", (SeedSource.nextInt() xor 0x5bf4).toShort())
                ) as ByteString2).dispatch(46072) as ByteString2).dispatch(364519) as String
                key
            }
    
            2 -> {
                val code = args[0] as Int
                // Within 1000..4999 the result is null unless the code lies in 1004..1006 or
                // 1015..2999, where a message is built. So 1003 and 3000 give null, 1005 and 2000
                // give text, and 999 or 5000 take the outer else branch.
                if (code in 1000..4999)
                    if ((1004 > code || 1006 < code) && (1015 > code || 2999 < code)) null
                    else buildString {
                        // Decodes the text placed before the code
                        val prefixKey = KeyMixer.mix(KeySource.value(), 14562).toShort()
                        // The array is sized by the encoded text's char count, which bounds the
                        // output because each code point fills one slot.
                        val prefixCodes = IntArray("".length)
                        val prefixReader = CodePointReader("")
                        var prefixLength = 0
                        while (prefixReader.hasNext()) {
                            val codePoint = prefixReader.next()
                            val glyph = GlyphMapper.of(codePoint)
                            val value = glyph.toValue(codePoint)
                            prefixCodes[prefixLength] =
                                glyph.fromValue(Adder.sum(prefixKey.toInt(), prefixKey.toInt()) + prefixLength + value)
                            prefixLength++
                        }
                        append(String(prefixCodes, 0, prefixLength))
                        append(code)
                        // Decodes the text placed after the code
                        val suffixKey = KeyMixer.mix(Constants3.key(), 20475).toShort()
                        val suffixCodes = IntArray("".length)
                        val suffixReader = CodePointReader("")
                        var suffixLength = 0
                        while (suffixReader.hasNext()) {
                            val codePoint = suffixReader.next()
                            val glyph = GlyphMapper.of(codePoint)
                            suffixCodes[suffixLength] =
                                glyph.fromValue(glyph.toValue(codePoint) - Adder.sum(suffixKey + suffixKey, suffixLength))
                            suffixLength = IntOps.add(suffixLength, 1)
                        }
                        append(String(suffixCodes, 0, suffixLength))
                    }
                else buildString {
                    // Codes outside 1000..4999 always produce text here and never null.
                    append(CodeTextDecoder.decode("", KeyBlender.blend(SeedProvider.nextInt(), -18024).toShort()))
                    append(code)
                }
            }
    
            4 -> {
                // A non-null result from the lookup becomes the message of an
                // IllegalArgumentException. A null result lets the case return null.
                val key = dispatch(333821, args[0] as Int) as String?
                if (key == null) null else throw IllegalArgumentException(key.toString())
            }
    
            3 -> {
                val cursor = args[0] as BufferCursor
                val obfuscationKey = args[1] as ByteArray
                // The key must be non-empty, because once a segment has data, n % 0 throws
                // ArithmeticException.
                val keyLength = obfuscationKey.size
                var n = 0
                // XORs every segment of the cursor with the repeating key
                while (true) {
                    val data = cursor.data
                    var i1 = cursor.start
                    val end = cursor.end
                    if (data != null) {
                        while (i1 < end) {
                            val keyIndex = n % keyLength
                            // (a or k) and (not a or not k) equals a xor k, so applying the same
                            // key a second time restores the original bytes.
                            data[i1] = ((data[i1].toInt() or obfuscationKey[keyIndex].toInt()) and (data[i1].toInt().inv() or obfuscationKey[keyIndex].toInt().inv())).toByte()
                            i1 = IntOps.add(i1, 1)
                            // n carries the key position across segments. With a 3-byte key, the
                            // bytes use indices 0,1,2,0,… even when a segment ends partway through
                            // the key.
                            n = Arith.plus(keyIndex, 1)
                        }
                    }
                    val currentOffset = cursor.offset
                    val dataOffset = cursor.buffer!!.size
                    // When the cursor's offset equals the buffer size, this throws
                    // IllegalStateException instead of trying to advance.
                    if (currentOffset == dataOffset) {
                        throw IllegalStateException(
                            Rational3.decode(
                                "",
                                KeyMixer.mix(SeedProvider.nextInt(), -6416).toShort(),
                                KeyBlender.blend(SeedProvider.nextInt(), -20419).toShort()
                            ).toString()
                        )
                    }
                    val i2 = cursor.offset
                    // Moves forward by the current segment's length from the offset, starting from
                    // 0 when the offset is -1. The loop stops once the cursor reports -1.
                    if ((cursor.dispatch(141972, if (i2 == -1L) 0L else i2 + (cursor.end - cursor.start)) as Int) == -1
                    ) break
                }
                null
            }

            else -> null
        }

    /**
     * Built once at object initialization from a short derived from Constants3.key().
     */
    @Keep2
    @JvmField
    val PROTOCOL_TEXT: String =
        StringDecoder.decodeString("", (Constants3.key() xor 0x714a).toShort())

    fun dispatch(i: Int, vararg args: Any?): Any? = dispatchPrivate(i, *args)
}
