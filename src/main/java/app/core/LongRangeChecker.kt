/*
 * Reads a setting named by raw through SystemInfo.getProperty and parses it as a base-10 Long. The
 * value must fall within an inclusive min..max range. If the setting is absent, the caller's
 * default (os[1]) comes back. Malformed or out-of-range values throw IllegalStateException with a
 * message naming the setting. Unmatched keys return null.
 */
package app.core

object LongRangeChecker {
    @JvmStatic
    fun parseLongInRange(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val raw = os[0] as String
                var result = os[1] as Long
                val min = os[2] as Long
                val max = os[3] as Long
                val num = SystemInfo.getProperty(raw)
                if (num != null) {
                    // A null result means the text is not a number. It is reported below together
                    // with the key and the raw text.
                    val l = DispatchHelper.findOrParse(211044, num, 10) as Long?
                    val prefix = StringDecoder6.decodeString(
                        "",
                        ViewStyle.mix(RandomSource.nextInt(), 18205).toShort(),
                    )
                    if (l == null) {
                        val message = prefix + raw + StringDecoder2.decode(
                            "",
                            (RandomSource.nextInt() xor 9989).toShort(),
                            (RandomSource.nextInt() xor 0x3eb7).toShort(),
                        ) + num + ""
                        throw IllegalStateException(message.toString())
                    }
                    result = l.toLong()
                    // Both bounds are inclusive: with min 1 and max 10, a value of 10 passes and
                    // 11 throws. The message lists min, max and the parsed value, and closes with
                    // a quote.
                    if (min > result || max < result) {
                        val sb = StringBuilder().append(prefix).append(raw)
                        val seed = (RandomSource3.nextInt() xor 0xffff9355.toInt()).toShort()
                        val decoded = IntArray("".length)
                        val cursor = CharCursor("")
                        var count = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.nextChar()
                            val category = CodePointCategory.of(ch)
                            decoded[count] = category.toCodePoint(
                                category.byteLength(ch) - (IntSum.add(seed.toInt(), seed.toInt()) + count)
                            )
                            count++
                        }
                        val message = sb.append(String(decoded, 0, count)).append(min)
                            .append(StringDecoder.decode("", KeyBlender.combine(KeySource.value(), 8139).toShort()))
                            .append(max)
                            .append(CharDecoder.decode("", KeyBlender.combine(KeySource.value(), 28667).toShort()))
                            .append(result)
                            .append('\'').toString()
                        throw IllegalStateException(message.toString())
                    }
                }
                // The default is returned without the range check, so a default of 0 with min 1
                // still comes back as 0.
                return result
            }
        }
        return null
    }
}
