/*
 * A data class holding three ClassId values. Its toString places decoded text before, between and
 * after them. The companion prints the stack trace of a present error, and when the error is null
 * it throws MissingCauseException with a decoded message.
 */
package app.core

@Keep
data class Triple3(
    @Keep @JvmField val first: ClassId,
    @Keep @JvmField val second: ClassId,
    @Keep @JvmField val third: ClassId
) {
    @Keep
    override fun toString(): String {
        val builder = StringBuilder()

        // Opening text, decoded in place
        val prefixKey = (currentMask() xor -28662).toShort()
        // The code array is sized to the source length, which caps how many code points can be
        // decoded.
        val prefixCodes = IntArray("".length)
        val prefixReader = CodeReader("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val code = prefixReader.next()
            val glyph = Glyph.of(code)
            // Each code point is shifted down by prefixKey plus its position; at position 2 the
            // shift is prefixKey + 2.
            prefixCodes[prefixLength] = glyph.fromInt(glyph.toInt(code) - add(prefixKey.toInt(), prefixLength))
            prefixLength = add(prefixLength, 1)
        }
        // The decoded prefix is appended before first, so the output order is prefix, first,
        // separator, second, separator, third, suffix.
        builder.append(String(prefixCodes, 0, prefixLength)).append(first)
        // Both separators are decoded with keys derived from currentKey(), so they depend on its
        // value when toString runs.
        builder.append(decodeText("", (currentKey() xor 5865).toShort())).append(second)
        builder.append(decodeChars("", (currentKey() xor 0x4d09).toShort(), (currentKey() xor 10776).toShort())).append(third)

        // Closing text, decoded in place
        val suffixFirstKey = (currentKey() xor 0x25ce).toShort()
        val suffixSecondKey = mix(currentKey(), 5022).toShort()
        val suffixCodes = IntArray("".length)
        val suffixReader = CodeReader("")
        var suffixLength = 0
        while (suffixReader.hasNext()) {
            val code = suffixReader.next()
            val glyph = Glyph.of(code)
            // The closing text reverses the direction of the prefix: each code point is raised by
            // suffixFirstKey plus its position.
            val shifted = sum(add(suffixFirstKey.toInt(), suffixLength), glyph.toInt(code))
            // The second key is added after the positional shift; at position 1 the total rise is
            // suffixFirstKey + 1 + suffixSecondKey.
            suffixCodes[suffixLength] = glyph.fromInt(shifted + suffixSecondKey)
            suffixLength += 1
        }
        return builder.append(String(suffixCodes, 0, suffixLength)).toString()
    }

    companion object {
        @JvmStatic
        fun printOrFail(error: Throwable?) {
            // A non-null error is only printed, and the method returns normally.
            if (error != null) {
                error.printStackTrace()
                return
            }
            val key = (currentKey() xor 15048).toShort()
            val codes = IntArray("".length)
            val reader = CodeReader("")
            var length = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val glyph = Glyph.of(code)
                // The amount subtracted is twice the key plus the position; for a key k at
                // position 3 it is 2k + 3.
                codes[length] = glyph.fromInt(glyph.toInt(code) - (add(key.toInt(), key.toInt()) + length))
                length++
            }
            val message = String(codes, 0, length)
            // A null error always ends in this exception.
            throw MissingCauseException(message)
        }
    }
}
