/*
 * Holds a media type string together with its type, subtype and optional charset name, and answers
 * every query through one selector-driven dispatch. Equality and hashCode depend only on
 * mediaString, so separately built instances with the same string are equal. Parsing goes through
 * the companion's lookup, which hands strings to MediaTypeParser. Charset resolution falls back to
 * a charset supplied by the caller. Text values and patterns are built once when the class loads.
 */
package app.core

import java.nio.charset.Charset
import java.util.regex.Pattern

@Keep2
class MediaType internal constructor(
    @JvmField val mediaString: String,
    @Keep2 @JvmField val type: String,
    @Keep2 @JvmField val subtype: String,
    @JvmField val charsetName: String?
) {
    private fun dispatch(i: Int, vararg objArr: Any?): Any? {
        when (i % (0x4F9F5F50 xor KeyState.key())) {
            // Remainders 5 and 1 both return the subtype, and remainders 2 and 6 both return the
            // type.
            5 -> return subtype
            1 -> return subtype
            2 -> return this.type
            6 -> return this.type
            1749 -> {
                val obj = objArr[0]
                if (obj is MediaType) {
                    // Only mediaString is compared, case-sensitively; type, subtype and
                    // charsetName play no part.
                    return obj.mediaString == mediaString
                }
                return false
            }
            // Delegates to lookup with a null fallback charset and a mask of 1.
            3 -> return lookup(276275, this, null, 1, null) as Charset?
            2175 -> return mediaString.hashCode()
            4 -> {
                // The caller's charset is replaced only when charsetName is non-null and names a
                // known charset. For example, a null charsetName with a UTF-8 fallback returns
                // UTF-8. Invalid and unsupported names throw IllegalArgumentException subclasses,
                // which the catch absorbs.
                var result = objArr[0] as Charset?
                try {
                    val name = charsetName
                    if (name != null) {
                        result = Charset.forName(name)
                    }
                } catch (e: IllegalArgumentException) {
                    // unknown or invalid charset name: the charset passed in is returned
                }
                return result
            }
            // Serves as toString, so the text is exactly the string the instance was built from.
            3460 -> return mediaString
            else -> return null
        }
    }

    /**
     * Exposes the private dispatch unchanged so that the companion's lookup can reach instance
     * branches.
     */
    fun dispatchOrNull(i: Int, vararg objArr: Any?): Any? {
        return dispatch(i, *objArr)
    }

    override fun equals(@Keep2 other: Any?): Boolean {
        return dispatch(32445, other) as Boolean
    }

    override fun hashCode(): Int {
        return dispatch(351342) as Int
    }

    @Keep2
    override fun toString(): String {
        return dispatch(344953) as String
    }

    companion object {
        private val PRIMARY_TEXT: String = run {
            val key = ShortKeys.derive(SaltSource.salt(), 1846).toShort()
            val salt = SaltSource.salt()
            val offset = (8479.inv() and salt or (salt.inv() and 0x211f)).toShort()
            val chars = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.of(code)
                // Each character code is lowered by a combination of key and its index, and by
                // offset, then converted back; the result has one character per source character.
                chars[index] = codec.fromCode(codec.toCode(code) - IntMath.combine(key.toInt(), index) - offset)
                index = IntStep.combine(index, 1)
            }
            String(chars, 0, index)
        }

        private val SECONDARY_TEXT: String = run {
            val mask = MaskSource.mask()
            StringCodec.decode(
                "",
                ((-29256).inv() and mask or (mask.inv() and 0x7247.inv())).toShort(),
                ShortKeys.derive(MaskSource.mask(), -29631).toShort()
            )
        }

        /**
         * The parsing branches of lookup delegate to this parser object.
         */
        @JvmField
        val CHARSET_CACHE: MediaTypeParser = MediaTypeParser

        /**
         * Compiled once when the class initializes, so a pattern text that fails to compile throws
         * at that point.
         */
        @JvmField
        val PRIMARY_PATTERN: Pattern = Pattern.compile(
            PatternText.decode(
                "",
                IntOps2.xor(SaltSource.salt(), 29543).toShort(),
                ViewStyle.mix(SaltSource.salt(), 14789).toShort()
            )
        )

        @JvmField
        val SECONDARY_PATTERN: Pattern = Pattern.compile(
            RetryOnError.decodeString("", IntOps2.xor(SaltSource.salt(), 11511).toShort())
        )

        /**
         * Casts to a non-null MediaType, so a null result from lookup makes this throw;
         * parseOrNull passes the null through instead.
         */
        @JvmStatic
        @JvmName("MJX")
        @Keep2
        fun parse(@Keep2 string: String): MediaType = lookup(3849, string) as MediaType

        @JvmStatic
        @JvmName("VFVVG")
        @Keep2
        fun parseOrNull(@Keep2 a: String): MediaType? {
            return lookup(272440, a) as MediaType?
        }

        @JvmStatic
        fun lookup(i: Int, vararg objArr: Any?): Any? {
            // Remainders 13 and 12 both hand the string to MediaTypeParser with different
            // selectors; remainder 10 returns the compiled PRIMARY_PATTERN.
            when (i % (0x4F9F5F50 xor KeyState.key())) {
                13 -> return CHARSET_CACHE.dispatch(214876, objArr[0] as String) as MediaType?
                10 -> return PRIMARY_PATTERN
                12 -> return CHARSET_CACHE.dispatch(253245, objArr[0] as String) as MediaType?
                11 -> {
                    val mediaType = objArr[0] as MediaType
                    // When the mask's low bit is clear, this charset, which may be null, becomes
                    // the fallback that dispatchOrNull receives.
                    val charset = objArr[1] as Charset?
                    val i2 = objArr[2] as Int
                    // bit 1 of the mask means no charset was passed
                    return mediaType.dispatchOrNull(26863, if (BitOps.and(i2, 1) != 0) null else charset) as Charset?
                }
                else -> return null
            }
        }
    }
}
