/*
 * Converts between bytes and Base64 text. Two alphabet tables are built once in the initializer
 * from encoded literals and exposed as fields and getters. Encoding takes a table from its caller,
 * while the decoding branch accepts both the '+'/'/' and '-'/'_' symbol pairs without a table.
 * Each of the other public methods forwards to route with a numeric code. route picks its branch
 * from that code's remainder against a key from DispatchKey, so the codes only work together with
 * that key.
 */
package app.core

object Base64Codec {
    /**
     * Built once in init from an encoded literal; the branch for code remainder 5 returns this
     * same array rather than a copy.
     */
    @JvmField
    val standardAlphabet: ByteArray

    /**
     * Second table, built from its own literal through StringCipher, using two 16-bit keys derived
     * from CipherSalt.
     */
    @JvmField
    val urlSafeAlphabet: ByteArray

    init {
        val factory = ByteData.factory
        // s and s1 are keys truncated to 16 bits; every code point of the literal is lowered by s
        // plus its index plus s1.
        val s = KeyMixer.mix(CipherSeed.value(), 17500).toShort().toInt()
        val seed = CipherSeed.value()
        val s1 = ((seed or 0x3527) and (seed.inv() or 13607.inv())).toShort().toInt()
        // Decodes the encoded alphabet literal code point by code point
        val codes = IntArray("".length)
        val reader = CodeReader("")
        var count = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val mapper = CodeMapper.of(code)
            // (s and count) + (s or count) equals s + count, so at index 2 the value is lowered by
            // s + 2 + s1 before it is mapped back to a code point.
            codes[count] = mapper.fromValue(mapper.toValue(code) - ((s and count) + (s or count)) - s1)
            // Uses the same identity, so count becomes count + 1.
            count = (count and 1) + (count or 1)
        }
        // The decoded text goes through ByteData.factory, and the byte data of the result becomes
        // the table.
        standardAlphabet = (factory.dispatch(65240, String(codes, 0, count)) as ByteData).data
        urlSafeAlphabet = (ByteData.factory.dispatch(
            88262,
            StringCipher.decode(
                "",
                KeyBlender.blend(CipherSalt.value(), -20313).toShort(),
                KeyMixer.mix(CipherSalt.value(), -2962).toShort()
            )
        ) as ByteData).data
    }

    @JvmStatic
    fun encode(raw: ByteArray, table: ByteArray): String = route(306963, raw, table) as String

    @JvmStatic
    fun decode(str: String): ByteArray? =
        route(88253, str) as ByteArray?

    @JvmStatic
    fun encodeWithOptionalAlphabet(bytes: ByteArray?, customAlphabet: ByteArray?, flags: Int, wrapKey: Any?): String =
        route(168832, bytes, customAlphabet, flags, wrapKey) as String

    @JvmStatic
    @JvmName("getUrlSafeAlphabet")
    fun getUrlSafeAlphabet() =
        route(295455) as ByteArray

    @JvmStatic
    @JvmName("getStandardAlphabet")
    fun getStandardAlphabet() =
        route(19190) as ByteArray

    // Routes a call by its code to the matching operation
    @JvmStatic
    fun route(i: Int, vararg os: Any?): Any? {
        val o: Any?
        when (i % (0x4f9f5f50 xor DispatchKey.value())) {
            2 -> {
                val s = os[0] as String
                var length = s.length
                // Trailing padding and whitespace are ignored
                while (length > 0) {
                    // This index expression equals length - 1, the last character still kept.
                    val c = s[(length and 0.inv()) + (-1 or length)]
                    if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                        break
                    }
                    // The carry loop adds -1 bit by bit, shortening length by one.
                    var carry = -1
                    while (carry != 0) {
                        val sum = length xor carry
                        carry = (length and carry) shl 1
                        length = sum
                    }
                }
                // The size assumes every kept character is a symbol, e.g. "TWE" gives 18 / 8 = 2
                // bytes. Whitespace inside the text makes this estimate too large, which is why
                // the result may be trimmed at the end.
                val outSize = (length * 6L / 8L).toInt()
                val out = ByteArray(outSize)
                var inCount = 0
                var word = 0
                var outCount = 0
                var pos = 0
                while (pos < length) {
                    val c = s[pos]
                    val bits: Int
                    // Maps A-Z to 0-25, a-z to 26-51 (c - 71), 0-9 to 52-61 (c + 4), '+' or '-' to
                    // 62 and '/' or '_' to 63, so both alphabets decode. Inner whitespace is
                    // skipped, and any other character, including a '=' before the end, makes the
                    // result null.
                    if ('A' > c || 'Z' < c) {
                        if ('a' > c || 'z' < c) {
                            if ('0' > c || '9' < c) {
                                if (c != '+' && c != '-') {
                                    if (c != '/' && c != '_') {
                                        if (c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                                            return null
                                        }
                                        pos = Adder.add(pos, 1)
                                        continue
                                    }
                                    bits = 63
                                } else {
                                    bits = 62
                                }
                            } else {
                                bits = Adder.add(c.code, 4)
                            }
                        } else {
                            bits = Adder.add(c.code, -71)
                        }
                    } else {
                        bits = c.code - 65
                    }
                    // Equivalent to (word shl 6) or bits. Older bits move above bit 23 and are
                    // dropped by the byte conversions, so bits 16-23, 8-15 and 0-7 hold the
                    // current group of four.
                    word = -1 - ((-1 - (word shl 6)) and (-1 - bits))
                    inCount = Summer.sum(inCount, 1)
                    // Every fourth symbol completes 24 bits and writes three bytes.
                    if (inCount % 4 == 0) {
                        val next1 = Adder.add(outCount, 1)
                        out[outCount] = (word shr 16).toByte()
                        val next2 = next1 + 1
                        out[next1] = (word shr 8).toByte()
                        outCount = Adder.add(next2, 1)
                        out[next2] = word.toByte()
                    }
                    pos = Adder.add(pos, 1)
                }
                // Leftover symbols: 0 adds nothing, 1 cannot form a byte and yields null, 2 yield
                // one byte and 3 yield two.
                val tail = inCount % 4
                if (tail != 1) {
                    if (tail != 2) {
                        if (tail == 3) {
                            // For "TWE", word = 19*4096 + 22*64 + 4 = 79236; shifted left by 6 it
                            // gives the bytes 77 and 97.
                            val shifted = word shl 6
                            val next = outCount + 1
                            out[outCount] = (shifted shr 16).toByte()
                            var carry = 1
                            outCount = next
                            while (carry != 0) {
                                val sum = outCount xor carry
                                carry = (outCount and carry) shl 1
                                outCount = sum
                            }
                            out[next] = (shifted shr 8).toByte()
                        }
                    } else {
                        val next = Summer.sum(outCount, 1)
                        // Twelve bits are left, so shifting left 12 and then right 16 takes the
                        // top 8 of them.
                        out[outCount] = (word shl 12 shr 16).toByte()
                        outCount = next
                    }
                    // out is returned as is when no whitespace inflated the estimate; otherwise a
                    // shorter array of outCount bytes is filled from out through
                    // ArraySupport.route.
                    if (outCount == outSize) {
                        return out
                    }
                    val trimmed = ByteArray(outCount)
                    ArraySupport.route(218713, out, 0, trimmed, 0, outCount)
                    return trimmed
                }
                return null
            }
            3 -> {
                val bs = os[0] as ByteArray
                val alphabet = os[1] as ByteArray
                // Every started group of three bytes takes four output bytes, e.g. 4 input bytes
                // give (4 + 2) / 3 * 4 = 8.
                val out = ByteArray(Adder.add(bs.size, 2) / 3 * 4)
                // end is the largest multiple of 3 not above the size, so the loop handles whole
                // groups only.
                val end = bs.size - bs.size % 3
                var index = 0
                var outIndex = 0
                while (index < end) {
                    // (x and 1) + (1 or x) equals x + 1, so second and third are the next two
                    // indices, and index advances by three per group.
                    val second = (index and 1) + (1 or index)
                    val b = bs[index]
                    val third = (second and 1) + (1 or second)
                    val b1 = bs[second]
                    index = Adder.add(third, 1)
                    val b2 = bs[third]
                    var carry = 1
                    var next1 = outIndex
                    while (carry != 0) {
                        val sum = next1 xor carry
                        carry = (next1 and carry) shl 1
                        next1 = sum
                    }
                    // The first symbol is (b and 255) shr 2, the top six bits of b. The fourth is
                    // b2 and 63. The third joins the low nibble of b1 with the top two bits of b2,
                    // since high + low - (high and low) equals high or low.
                    out[outIndex] = alphabet[(-1 - ((-1 - b.toInt()) or (-1 - 255))) shr 2]
                    val next2 = next1 + 1
                    out[next1] = alphabet[BitJoiner.join(BitMasker.mask(b.toInt(), 3) shl 4, LowBits.keep(b1.toInt(), 255) shr 4)]
                    val next3 = (next2 and 1) + (1 or next2)
                    val high = LowBits.keep(b1.toInt(), 15) shl 2
                    val low = BitFilter.filter(b2.toInt(), 255) shr 6
                    out[next2] = alphabet[high + low - (high and low)]
                    outIndex = Adder.add(next3, 1)
                    out[next3] = alphabet[-1 - ((-1 - b2.toInt()) or (-1 - 63))]
                }
                // Bytes left after the whole groups: 2 give three symbols and one '=', 1 gives two
                // symbols and two '=', and 0 adds nothing.
                val rest = bs.size - end
                if (rest != 1) {
                    if (rest == 2) {
                        val b = bs[index]
                        val b1 = bs[1 + index]
                        val next1 = Adder.add(outIndex, 1)
                        out[outIndex] = alphabet[(0xff and b.toInt()) shr 2]
                        val next2 = Summer.sum(next1, 1)
                        out[next1] = alphabet[BitMerger.merge((b.toInt() and 3) shl 4, (b1.toInt() + 255 - (0xff or b1.toInt())) shr 4)]
                        var carry = 1
                        var next3 = next2
                        while (carry != 0) {
                            val sum = next3 xor carry
                            carry = (next3 and carry) shl 1
                            next3 = sum
                        }
                        out[next2] = alphabet[LowBits.keep(b1.toInt(), 15) shl 2]
                        // '=' padding
                        out[next3] = 61.toByte()
                    }
                } else {
                    val b = bs[index]
                    val next1 = Accumulator.plus(outIndex, 1)
                    out[outIndex] = alphabet[BitMasker.mask(b.toInt(), 255) shr 2]
                    val next2 = next1 + 1
                    out[next1] = alphabet[LowBits.keep(b.toInt(), 3) shl 4]
                    // '=' padding
                    out[next2] = 61.toByte()
                    // The second '=' is copied from the slot just written.
                    out[next2 + 1] = out[next2]
                }
                // The filled bytes are turned into the String result by TextSupport.route.
                o = TextSupport.route(226386, out) as String
            }
            4 -> {
                val bs = os[0] as ByteArray
                val bs1 = os[1] as ByteArray?
                val intValue = os[2] as Int
                val marker = os[3]
                // Bit 0 of flags selects the standard table; when it is clear, customAlphabet must
                // be non-null or the !! throws.
                o = encode(bs, if (BitFilter.filter(intValue, 1) != 0) standardAlphabet else bs1!!)
            }
            5 -> o = standardAlphabet
            6 -> o = urlSafeAlphabet
            else -> return null
        }
        return o
    }
}
