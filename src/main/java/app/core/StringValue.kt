/*
 * Wraps a string as a RecordKey whose equality, hash, text form and key wrapper come from a
 * selector-driven valueDispatch. Only code inside the class can create instances, since the
 * constructor is private. The companion's UTF-8 helper takes bytes, a start, a limit and a
 * callback. It reports one code point or U+FFFD through the callback and returns how many bytes
 * the caller should skip.
 */
package app.core

class StringValue private constructor(@JvmField val text: String) : RecordKey() {

    companion object {
        @JvmStatic
        fun decodeUtf8Char(i: Int, vararg os: Any?): Any? {
            when (i % (0x4F9F5F50.toInt() xor KeyState.key())) {
                5 -> {
                    val bytes = os[0] as ByteArray
                    var pos = os[1] as Int
                    val limit = os[2] as Int
                    val callback = os[3] as Dispatchable16<*, *>
                    // last is the index of the third byte, so a limit at or below it means the
                    // sequence is cut short.
                    val last = Adder.plus(pos, 2)
                    // U+FFFD, reported for malformed or truncated sequences
                    val replacement = 65533
                    var consumed = 1
                    // For example, with pos 0, limit 2 and bytes[1] = 0x80, the replacement is
                    // reported and 2 bytes are consumed, because that byte is a continuation byte.
                    if (limit <= last) {
                        callback.dispatch(58853, replacement)
                        val next = pos + 1
                        if (limit > next && (bytes[next].toInt() and 0xc0) == 128) {
                            consumed = 2
                        }
                    } else {
                        val b0 = bytes[pos]
                        pos += 1
                        val b1 = bytes[pos]
                        // A bad second byte consumes only the lead byte, so the next call can
                        // start at the second one.
                        if (MaskOps.mask(b1.toInt(), 192) != 128) {
                            callback.dispatch(74201, replacement)
                        } else {
                            val b2 = bytes[last]
                            if (MaskOps.mask(b2.toInt(), 192) != 128) {
                                callback.dispatch(231518, replacement)
                                // The first two bytes formed a valid prefix, so both are skipped
                                // while the third is left for the next call.
                                consumed = 2
                            } else {
                                // Places the lead byte's bits at shift 12, the second byte's at
                                // shift 6 and the third byte's in the low bits, combined with a
                                // constant through ShortMath2.xor and MixOps.xor.
                                val codePoint = MixOps.xor(ShortMath2.xor(b2.toInt(), -123008), b1.toInt() shl 6) xor (b0.toInt() shl 12)
                                // overlong encodings and surrogates are rejected
                                if (codePoint < 2048 || 55296 <= codePoint && 57343 >= codePoint) {
                                    callback.dispatch(124082, replacement)
                                } else {
                                    callback.dispatch(189311, codePoint)
                                }
                                // All three bytes are consumed whether the code point was accepted
                                // or replaced.
                                consumed = 3
                            }
                        }
                    }
                    return consumed
                }

                // Wraps the given list in ReadOnlyList2.
                6 -> return ReadOnlyList2(os[0] as List<*>)
            }
            return null
        }
    }

    private fun valueDispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0x4F9F5F50.toInt() xor KeyState.key())) {
            // Derives the hash from the string's own hash combined with 1000003 by ShortMath2.xor,
            // so equal texts give equal hashes.
            2175 -> return ShortMath2.xor(text.hashCode(), 1000003)

            // The result is equal when the argument is this very object, or another RecordKey
            // whose dispatch(172666) gives an equal string. A null result there never matches,
            // because text is not null.
            1749 -> return (os[0] === this) || ((os[0] as? RecordKey)?.let { text == it.dispatch(172666) as String? } ?: false)

            // Returns a new KeyWrapper around this key, with null as its second argument.
            2 -> return KeyWrapper(this, null)

            1 -> return text

            // The text is placed between two strings decoded with randomly seeded shorts.
            3460 -> return buildString() {
                append(DecodeHelper.decode("", SeedMix.combine(RandomSource.nextInt(), 28007).toShort(), ShortMath2.xor(RandomSource.nextInt(), 28322).toShort()))
                append(text)
                append(TextDecoder2.decodeString("", ShortMath2.xor(RandomSource.nextInt(), 12833).toShort(), RandomSource.nextInt().let { ((it or 0x799a) and (it.inv() or 31130.inv())).toShort() }))
            }

            else -> return null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = valueDispatch(i, *os)
    override fun equals(other: Any?): Boolean = valueDispatch(78489, other) as Boolean
    override fun hashCode(): Int = valueDispatch(201699) as Int
    override fun toString(): String = valueDispatch(87874) as String
}
