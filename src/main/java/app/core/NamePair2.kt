/*
 * Holds a mutable title and subtitle and sends its accessors, equality, hashing and text form
 * through one integer-coded dispatch method. Each code is first reduced by a modulus taken from
 * RuntimeKey, and the when branch then picks the action. equals, hashCode and toString each pass a
 * fixed code to dispatch and cast the result, so each code must reach a branch that returns the
 * matching type, or the cast fails. The companion's dispatchStatic has two helpers: one builds a
 * copy with flag-selected defaults, and one substitutes a supplier's value for an empty array.
 */
package app.core

import org.jetbrains.annotations.NotNull

@Keep
class NamePair2(
    @Keep
    @NotNull("")
    @JvmField
    var title: String,
    @Keep
    @NotNull("")
    @JvmField
    var subtitle: String,
) {
    // Dispatch codes are reduced by a runtime-derived modulus before matching.
    fun dispatch(code: Int, vararg args: Any?): Any? {
        // A code that reduces to a value not listed here skips every branch and returns null. The
        // setter branches 3 and 4 also end at that null return.
        when (code % (0x4f9f5f50 xor RuntimeKey.value())) {
            1 -> return title
            2 -> return subtitle
            3 -> title = args[0] as String
            4 -> subtitle = args[0] as String
            1749 -> {
                val other = args[0]
                // The identity check runs before the type test. Any argument that is not a
                // NamePair2, null included, gives false.
                if (this === other) return true
                if (other !is NamePair2) return false
                return title == other.title && subtitle == other.subtitle
            }
            2175 -> {
                val first: String? = title
                val second: String? = subtitle
                // Combines the title hash times 31 with the subtitle hash; for example, hashes 2
                // and 5 give 2 * 31 + 5 = 67.
                return (first?.hashCode() ?: 0) * 31 + (second?.hashCode() ?: 0)
            }
            3460 -> {
                val builder = StringBuilder()
                // toShort keeps only the low 16 bits, with sign, before the key is widened back to
                // Int.
                val prefixKey = (RuntimeKey.value() xor 0x78c0).toShort().toInt()
                val prefixSource = ""
                val prefixCodes = IntArray(prefixSource.length)
                val prefixReader = CodePointReader(prefixSource)
                var prefixLength = 0
                while (prefixReader.hasNext()) {
                    val c = prefixReader.next()
                    val codec = CharCodec.forChar(c)
                    val value = codec.toCode(c)
                    // Each code point is shifted down by an offset built by Sum.of from three
                    // times prefixKey and its position, then mapped back through the same codec.
                    // prefixCodes is sized to the source's char length, which is never smaller
                    // than its code point count.
                    prefixCodes[prefixLength] =
                        codec.fromCode(value - Sum.of(prefixKey + prefixKey + prefixKey, prefixLength))
                    prefixLength++
                }
                // The text is built on one StringBuilder in this order: decoded prefix, title,
                // decoded middle, subtitle, decoded suffix.
                val withTitle = builder.append(String(prefixCodes, 0, prefixLength)).append(title)
                val middleKey = (SessionKey.value() xor 0x2fd6).toShort()
                val middleMask = (SessionKey.value() xor 0x4f1f).toShort()
                val withSubtitle = withTitle.append(StringDecoder.decode("", middleKey, middleMask)).append(subtitle)
                val suffixKey = KeyMix.of(BuildKey.value(), -16899).toShort().toInt()
                val suffixSource = ""
                val suffixCodes = IntArray(suffixSource.length)
                val suffixReader = CodePointReader(suffixSource)
                var suffixLength = 0
                while (suffixReader.hasNext()) {
                    val c = suffixReader.next()
                    val codec = CharCodec.forChar(c)
                    val value = codec.toCode(c)
                    suffixCodes[suffixLength] =
                        codec.fromCode(Sum.of(Plus.of(Sum.of(suffixKey, suffixKey), suffixKey), suffixLength) + value)
                    suffixLength++
                }
                return withSubtitle.append(String(suffixCodes, 0, suffixLength)).toString()
            }
        }
        return null
    }

    override fun equals(@Keep other: Any?): Boolean {
        return dispatch(116859, other) as Boolean
    }

    override fun hashCode(): Int {
        return dispatch(197862) as Int
    }

    @Keep
    override fun toString(): String {
        return dispatch(133918) as String
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor RuntimeKey.value())) {
                6 -> {
                    // Copy with defaults: flag bit 1 takes the source title, bit 2 the source subtitle.
                    val source = args[0] as NamePair2?
                    var title = args[1] as String?
                    var subtitle = args[2] as String?
                    val flags = args[3] as Int
                    val marker = args[4]
                    if (FlagBits.masked(flags, 1) != 0) {
                        // Bit 1 replaces the passed title with the source's title, so source must
                        // be non-null when this bit is set.
                        title = source!!.title
                    }
                    if (MaskOps.masked(flags, 2) != 0) {
                        subtitle = source!!.subtitle
                    }
                    // If title or subtitle is still null after the flag checks, !! throws here, so
                    // callers must either pass a value or set the matching bit.
                    return NamePair2(title!!, subtitle!!)
                }
                7 -> {
                    // Returns the supplier's value when the array is empty.
                    val items = args[0] as Array<*>
                    val supplier = args[1] as DefaultSupplier?
                    if (items.isEmpty()) {
                        // An empty array is replaced by whatever the supplier's dispatch returns.
                        // A non-empty array is returned unchanged.
                        return supplier!!.dispatch(131406)
                    }
                    return items
                }
            }
            return null
        }
    }
}
