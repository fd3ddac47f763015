/*
 * Parses media-type strings into MediaType values and fills maps from short keys, with each
 * operation chosen by a selector reduced modulo a value derived from KeyState.key(). The parser
 * matches the leading type and subtype with a pattern from MediaType.lookup. It then walks the
 * rest of the text one parameter at a time with MediaType.SECONDARY_PATTERN, moving an end offset
 * forward until the whole string is consumed. Only one parameter name is tracked, and its value
 * becomes the charset of the result. Errors surface as IllegalArgumentException, which a lenient
 * path turns into null.
 */
package app.core

import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

@Keep2
object MediaTypeParser {

    /**
     * Cases 1 and 2 re-enter dispatch with other selectors, and case 3 does the strict parse. Case
     * 4 calls dispatch with another selector and turns IllegalArgumentException into null.
     * Unmatched selectors fall through to null.
     */
    private fun parse(i: Int, vararg os: Any?): Any? {
        when (i % (KeyState.key() xor 0x4F9F5F50)) {
            1 -> return dispatch(306963, os[0] as String) as MediaType?
            2 -> return dispatch(126625, os[0] as String) as MediaType?
            3 -> {
                val str = os[0] as String
                val matcher: Matcher =
                    (MediaType.lookup(191860) as Pattern).matcher(str)
                // lookingAt anchors the match at the start but, unlike matches, lets text remain
                // after it for the parameter loop.
                if (matcher.lookingAt()) {
                    // Lowercasing with Locale.US keeps the result independent of the device
                    // locale.
                    val type: String = matcher.group(1).lowercase(Locale.US)
                    val subtype: String = matcher.group(2).lowercase(Locale.US)
                    val parameter: Matcher = MediaType.SECONDARY_PATTERN.matcher(str)
                    var end = matcher.end()
                    var charset: String? = null
                    // Each pass either advances end to parameter.end() or throws. Input with
                    // nothing after the subtype skips the loop and yields a null charset.
                    while (end < str.length) {
                        // Restricting the region makes lookingAt test the parameter pattern
                        // exactly at the current offset, not at the start of the string.
                        parameter.region(end, str.length)
                        val lookingAt = parameter.lookingAt()
                        // Text that closes both parameter error messages
                        val suffixKey = (RandomSeeds.nextSeed() xor 0x3001).toShort()
                        // Every message piece is built the same way: each char of the source text
                        // is decoded by its CharCodec, shifted by a key and its position,
                        // re-encoded into an int array, and turned into a String of the filled
                        // length.
                        val suffixCodes = IntArray("".length)
                        val suffixChars = CharCursor("")
                        var suffixLength = 0
                        while (suffixChars.hasNext()) {
                            val c = suffixChars.next()
                            val codec = CharCodec.of(c)
                            suffixCodes[suffixLength] = codec.encode(suffixKey + suffixLength + codec.decode(c))
                            suffixLength = IntStepper.step(suffixLength, 1)
                        }
                        val suffix = String(suffixCodes, 0, suffixLength)
                        if (lookingAt) {
                            // A matched parameter whose name group is null, or whose name differs
                            // from the decoded one, is skipped by advancing end.
                            val name: String? = parameter.group(1)
                            if (name != null) {
                                val nameSeed = RandomSource3.nextInt()
                                if (BooleanOps2.equalsIgnoreCase(
                                        122788,
                                        name,
                                        ProviderHolder9.decode(
                                            "",
                                            (nameSeed xor -5550).toShort(),
                                            ViewStyle.mix(RandomSource3.nextInt(), -32625).toShort()),
                                        true) as Boolean
                                ) {
                                    // The value comes from group 2 when present, else from group
                                    // 3; only a group 2 value goes through quote stripping.
                                    var value: String? = parameter.group(2)
                                    if (value == null) {
                                        value = parameter.group(3)
                                    } else {
                                        val quoteKey = (RandomSeeds.nextSeed() xor 6486).toShort()
                                        val quoteOffset = (RandomSeeds.nextSeed() xor 14476).toShort()
                                        val quoteCodes = IntArray("".length)
                                        val quoteChars = CharCursor("")
                                        var quoteLength = 0
                                        while (quoteChars.hasNext()) {
                                            val c = quoteChars.next()
                                            val codec = CharCodec.of(c)
                                            quoteCodes[quoteLength] = codec.encode(
                                                codec.decode(c) - IntCombiner.combine(quoteKey.toInt(), quoteLength) + quoteOffset)
                                            quoteLength = IntStepper.step(quoteLength, 1)
                                        }
                                        val quote = String(quoteCodes, 0, quoteLength)
                                        // Strip surrounding quotes from the value
                                        if (TextMatch.dispatch(318562, value, quote, false, 2, null) as Boolean
                                            && TextMatch.dispatch(142044, value, quote, false, 2, null) as Boolean
                                            && value.length > 2
                                        ) {
                                            // Both ends must match the quote text and the length
                                            // must exceed 2. A five-char value keeps its three
                                            // inner chars, while a value of length 2 or less stays
                                            // as it is.
                                            value = value.substring(1, value.length - 1)
                                        }
                                    }
                                    // The first matching parameter sets charset. A repeat is
                                    // accepted only when equal ignoring case, and then its
                                    // spelling replaces the earlier one, so values a then A leave
                                    // A.
                                    if (charset == null || BooleanOps2.equalsIgnoreCase(
                                            122788,
                                            value,
                                            charset,
                                            true) as Boolean
                                    ) {
                                        end = parameter.end()
                                        charset = value
                                        continue
                                    }
                                    val prefixSeed = RandomSeeds.nextSeed()
                                    val prefixOffsetSeed = RandomSeeds.nextSeed()
                                    val prefix = ContentChangeObserver.decode(
                                        "",
                                        (prefixSeed xor 20031).toShort(),
                                        (prefixOffsetSeed xor 32533).toShort())
                                    val separatorKey = ViewStyle.mix(KeyState.key(), 26867).toShort()
                                    val separatorCodes = IntArray("".length)
                                    val separatorChars = CharCursor("")
                                    var separatorLength = 0
                                    while (separatorChars.hasNext()) {
                                        val c = separatorChars.next()
                                        val codec = CharCodec.of(c)
                                        separatorCodes[separatorLength] = codec.encode(
                                            IntStepper.step(
                                                IntAdder.add(separatorKey.toInt(), separatorKey.toInt()),
                                                separatorKey.toInt()) + separatorLength + codec.decode(c))
                                        separatorLength++
                                    }
                                    val separator = String(separatorCodes, 0, separatorLength)
                                    // A conflicting repeat throws with the earlier value, the new
                                    // value and the whole input in the message.
                                    throw IllegalArgumentException(
                                        prefix + charset + separator + value + suffix + str + '"')
                                }
                            }
                            end = parameter.end()
                            continue
                        }
                        val formatKey = (KeyState.key() xor 30796).toShort()
                        val formatCodes = IntArray("".length)
                        val formatChars = CharCursor("")
                        var formatLength = 0
                        while (formatChars.hasNext()) {
                            val c = formatChars.next()
                            val codec = CharCodec.of(c)
                            formatCodes[formatLength] = codec.encode(
                                IntCombiner.combine(IntCombiner.combine(formatKey + formatKey, formatLength), codec.decode(c)))
                            formatLength = IntStepper.step(formatLength, 1)
                        }
                        val formatMessage = String(formatCodes, 0, formatLength)
                        // Text at end that the parameter pattern cannot match aborts the parse,
                        // quoting the unparsed remainder and the whole input.
                        throw IllegalArgumentException(
                            formatMessage + str.substring(end) + suffix + str + '"')
                    }
                    // charset is null when no matching parameter appeared.
                    return MediaType(str, type, subtype, charset)
                }
                val messageKey = (RandomSource3.nextInt() xor -0x544c).toShort()
                val messageCodes = IntArray("".length)
                val messageChars = CharCursor("")
                var messageLength = 0
                while (messageChars.hasNext()) {
                    val c = messageChars.next()
                    val codec = CharCodec.of(c)
                    messageCodes[messageLength] = codec.encode(
                        codec.decode(c) - IntStepper.step(messageKey.toInt(), messageLength))
                    messageLength = IntStepper.step(messageLength, 1)
                }
                // Reached only when the type/subtype pattern fails at the start of the input.
                throw IllegalArgumentException(String(messageCodes, 0, messageLength) + str + '"')
            }

            4 -> {
                val str = os[0] as String
                var parsed: MediaType? = null
                try {
                    // An IllegalArgumentException from this call is swallowed, so callers get null
                    // for malformed input; other exceptions still propagate.
                    parsed = dispatch(118950, str) as MediaType?
                } catch (ignored: IllegalArgumentException) {
                    // malformed input yields null
                }
                return parsed
            }
        }

        return null
    }

    @JvmStatic
    fun fillMap(i: Int, vararg os: Any?): Any? {
        when (i % (KeyState.key() xor 0x4F9F5F50)) {
            7 -> {
                val keys: ShortArray = os[0] as ShortArray
                @Suppress("UNCHECKED_CAST")
                val map: MutableMap<Any?, Any?> = os[1] as MutableMap<Any?, Any?>
                val keyMapper: Dispatchable16<*, *> = os[2] as Dispatchable16<*, *>
                val valueMapper: Dispatchable16<*, *> = os[3] as Dispatchable16<*, *>

                val length = keys.size
                var index = 0
                // Each short key is mapped separately through keyMapper and valueMapper. When two
                // keys map to the same map key, the later entry replaces the earlier one, and an
                // empty array leaves the map untouched. The same map instance that was passed in
                // is returned.
                while (index < length) {
                    val key = keys[index]
                    map.put(keyMapper.dispatch(35831, key), valueMapper.dispatch(12809, key))
                    index++
                }
                return map
            }

            else -> {}
        }
        return null
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = parse(i, *os)


}
