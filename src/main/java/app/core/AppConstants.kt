/*
 * Holds integer constants plus two values computed once, when the object is first loaded, from
 * KeySeed. LABEL comes from TextCipher.decode. RESOLVED_VALUE maps each code point of a string
 * through GlyphMap using a key-derived shift, then passes the resulting string to
 * MediaMetadata.dispatch. invoke forwards to setValue, which reduces its code modulo a key-derived
 * divisor before choosing a member.
 */
package app.core

object AppConstants {
    // Dispatches by code; code 1 yields RESOLVED_VALUE
    private fun setValue(i: Int, vararg values: Any): Any? {
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> RESOLVED_VALUE
            else -> null
        }
    }

    @JvmField
    val LABEL: String = run {
        val seed = KeySeed.value()
        // The mask expression equals seed xor 0x5123, truncated to a Short to serve as the decoder
        // key.
        TextCipher.decode("", ((seed or 0x5123) and (seed.inv() or 20771.inv())).toShort())
    }

    const val ZERO = 0
    const val MINUS_ONE = -1
    const val MINUS_TWO = -2
    const val MINUS_THREE = -3
    const val MAX_INT = 2147483647

    @JvmField
    val RESOLVED_VALUE: Int = run {
        val key = MaskOps.mask(KeySeed.value(), 18471).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val glyphs = GlyphMap.forCodePoint(codePoint)
            var shift = glyphs.toIndex(codePoint)
            var sum = AddOps.add(key + key, count)
            // adds shift to sum through a carry loop
            while (shift != 0) {
                // The loop ends when no carry remains. Example: sum 5 and shift 3 pass through
                // (6,2), (4,4), (0,8) and end at 8.
                val partial = sum xor shift
                shift = (sum and shift) shl 1
                sum = partial
            }
            codes[count] = glyphs.fromIndex(sum)
            count = AddOps.add(count, 1)
        }
        // The dispatch result is cast to Int, so any other result type throws ClassCastException
        // during initialization.
        MediaMetadata.dispatch(303127, String(codes, 0, count), 64, 1, MAX_INT - 1) as Int
    }

    fun invoke(i: Int, vararg values: Any): Any? {
        return setValue(i, *values)
    }
}
