/*
 * A data class whose equals, hashCode and toString all route through one dispatch that branches on
 * the code's remainder modulo a key-derived divisor. Its branches return a field, compare both
 * fields, combine their hashes, or join decoded text around the tag and the locale. The companion
 * holds decoded key strings and a copy helper that takes values from an existing setting according
 * to mask bits.
 */
package app.core

import java.util.Locale

/**
 * A tag paired with a [Locale].
 *
 * @param tag The tag.
 * @param locale The locale.
 */
@KeepMarker4
data class LocaleSetting(val tag: String, val locale: Locale) {
    fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                return locale
            }
            1 -> {
                return tag
            }
            4 -> {
                return locale
            }
            3 -> {
                return tag
            }
            1749 -> {
                val other = args[0]
                // Identity short-circuits the check. Otherwise the other object must be a
                // LocaleSetting with an equal tag and an equal locale.
                return this === other || (other is LocaleSetting && tag == other.tag && locale == other.locale)
            }
            2175 -> {
                // Uses the usual 31-multiplier scheme: the tag hash times 31, plus the locale
                // hash.
                return IntAdder.add(tag.hashCode() * 31, locale.hashCode())
            }
            3460 -> {
                val prefix = ShortKeyDecoder.decode("", SeedFold.fold(RandomSeeds.nextSeed(), 6333).toShort())
                val separatorKey = ViewStyle.mix(KeyState.key(), 24345).toShort()
                val seed = KeyState.key()
                // 0x1852 equals 6226, so (seed or 0x1852) and (seed.inv() or 6226.inv()) reduces
                // to seed xor 6226.
                val separator = DualKeyDecoder.decode("", separatorKey, ((seed or 0x1852) and (seed.inv() or 6226.inv())).toShort())
                val localeText = locale.toString()
                val suffixSeed = PrimarySeed.value()
                // 0x4cb2 equals 19634, so the first key is suffixSeed xor 19634.
                return prefix + tag + separator + localeText +
                    ClearFieldTask.decodeString("", ((19634.inv() and suffixSeed) or (suffixSeed.inv() and 0x4cb2)).toShort(), (PrimarySeed.value() xor 0x5307).toShort())
            }
        }
        return null
    }

    override fun equals(other: Any?): Boolean = dispatch(1749, other) as Boolean

    override fun hashCode(): Int = dispatch(171003) as Int

    override fun toString(): String = dispatch(318094) as String

    companion object {
        @JvmField
        val KEY_TAG: String = run {
            val seed = PrimarySeed.value()
            // 0x3a38 equals 14904, so this key is seed xor 14904.
            val key = ((14904.inv() and seed) or (seed.inv() and 0x3a38)).toShort()
            val shift = ViewStyle.mix(PrimarySeed.value(), 26553).toShort()
            val decoded = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val point = cursor.next()
                val codec = GlyphCodec.forCode(point)
                val offset = codec.decode(point)
                // Each code point is moved down by key plus its position, then up by shift.
                decoded[index] = codec.encode(NumberOps.plus(offset - (key + index), shift.toInt()))
                index = NumberOps.plus(index, 1)
            }
            String(decoded, 0, index)
        }

        @JvmField
        val KEY_LOCALE: String = SingleKeyDecoder.decode("", SeedMask.mask(PrimarySeed.value(), 9785).toShort())

        @JvmField
        val KEY_NAME: String = run {
            val seed = RandomSeeds.nextSeed()
            // 0x54cf equals 21711, so the first key is seed xor 21711.
            TwoKeyDecoder.decode("", ((seed or 0x54cf) and (seed.inv() or 21711.inv())).toShort(), SeedFold.fold(RandomSeeds.nextSeed(), 31006).toShort())
        }

        @JvmStatic
        fun copyWithDefaults(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                7 -> {
                    val setting = args[0] as LocaleSetting
                    var tag = args[1] as String?
                    var locale = args[2] as Locale?
                    val mask = args[3] as Int
                    // Bits of the mask mark which values are taken from the original setting
                    if (mask + 1 - (1 or mask) != 0) {
                        tag = setting.tag
                    }
                    if ((mask and 2) != 0) {
                        locale = setting.locale
                    }
                    // If either value is still null after applying the mask, !! throws
                    // NullPointerException.
                    return LocaleSetting(tag!!, locale!!)
                }
            }
            return null
        }
    }
}
