/*
 * Holds one immutable cookie record and routes its behaviour through a selector switch: an integer
 * is reduced modulo a value derived from KeyState.key(), and the remainder picks a field read, a
 * URL match test, a header-style serialisation, equality or hashing. equals, hashCode and toString
 * all go through dispatch, so they depend on the same runtime key. Parsing lives in the companion,
 * which hands the request URL and raw header text to one shared CookieParser. Four regex patterns
 * and several text fragments are rebuilt at runtime by a code-point shifting decoder.
 */
package app.core

import java.util.Date
import java.util.regex.Pattern

import kotlin.jvm.JvmStatic

@KeepMarker4
class Cookie private constructor(
    @KeepMarker4 @JvmField val name: String,
    @KeepMarker4 @JvmField val value: String,
    @JvmField val expiresAt: Long,
    @KeepMarker4 @JvmField val domain: String,
    @KeepMarker4 @JvmField val path: String,
    @JvmField val secure: Boolean,
    @JvmField val httpOnly: Boolean,
    @JvmField val persistent: Boolean,
    @JvmField val hostOnly: Boolean
) {

    /**
     * The selector is i modulo (KeyState.key() xor 0x4f9f5f50), so many inputs reach the same
     * case; remainders 1–9 and 10–17 mostly read fields, with paired values such as 1 and 10
     * returning the same field, and any unmatched remainder yields null.
     */
    fun dispatch(i: Int, vararg os: Any?): Any? {
        val s = i % (KeyState.key() xor 0x4f9f5f50)
        return when (s) {
            1, 10 -> domain
            2, 11 -> expiresAt
            3, 12 -> hostOnly
            4, 13 -> httpOnly
            5 -> name
            6, 15 -> path
            7, 16 -> persistent
            8, 17 -> secure
            9 -> value
            // Matches only when all three checks pass: host-only cookies need the URL string from
            // selector 46071 to equal domain exactly, others defer to the parser; the path must
            // pass the parser check; and secure cookies also require an HTTPS URL.
            14 -> {
                val url = os[0] as HttpUrl
                when {
                    this.hostOnly -> (url.dispatch(46071) as String) == this.domain
                    else -> CookieParser.callStatic(295455, parser, url.dispatch(237921) as String, this.domain) as Boolean
                } && CookieParser.callStatic(168835, parser, url, this.path) as Boolean && (!this.secure || url.isHttps)
            }
            18 -> {
                val includeDomain = os[0]
                (includeDomain as Boolean)
                // Output always starts with name=value, then appends optional fragments in a fixed
                // order: expiry for persistent cookies, domain unless host-only, then path, then
                // secure and httpOnly markers.
                return buildString {
                    append(this@Cookie.name)
                    append('=')
                    append(this@Cookie.value)
                    if (this@Cookie.persistent) {
                        // Long.MIN_VALUE gets its own fixed fragment with no formatted date; any
                        // other expiry is formatted through DateUtils2.
                        if (this@Cookie.expiresAt == Long.MIN_VALUE) {
                            append(StringDecoder7.decodeString("", (MaskSource.mask() xor -8600).toShort()))
                        } else {
                            val shift = (KeyState.key() xor 0x5445).toShort()
                            append(decode("") { code, index -> code + (shift + shift + index) })
                            append(DateUtils2.formatDate(Date(this@Cookie.expiresAt)))
                        }
                    }

                    if (!this@Cookie.hostOnly) {
                        val shift = BitMixer.mix(MaskSource.mask(), -16124).toShort()
                        append(decode("") { code, index -> code - (shift + shift + index) })
                        // includeDomain only adds an extra fragment before the domain; the domain
                        // itself is written for every non-host-only cookie.
                        if (includeDomain) {
                            val dotShift = BitMixer.mix(KeyState.key(), 4121).toShort()
                            append(decode("") { code, index -> code - (dotShift + index) })
                        }
                        append(this@Cookie.domain)
                    }

                    append(StringDecoder3.decode("", BitBlender.blend(KeyState.key(), 563).toShort()))
                    append(this@Cookie.path)

                    if (this@Cookie.secure) {
                        val shift = BitBlender.blend(SaltSource.salt(), 19546).toShort()
                        val offset = (SaltSource.salt() xor 0x186b).toShort()
                        append(decode("") { code, index -> code - (shift + index) - offset })
                    }

                    if (this@Cookie.httpOnly) {
                        val seed = SeedSource.seed()
                        append(ContentChangeObserver.decode("", (seed xor 0x3a81).toShort(), BitMixer.mix(SeedSource.seed(), 32160).toShort()))
                    }
                }
            }
            1749 -> {
                val other = os[0]
                (other as? Cookie)?.let {
                    it.name == name && it.value == value &&
                        it.expiresAt == expiresAt && it.domain == domain &&
                        it.path == path && it.persistent == persistent &&
                        it.secure == secure && it.httpOnly == httpOnly &&
                        it.hostOnly == hostOnly
                } == true
            }

            2175 -> {
                // Starting from 527, which is 17 × 31, matches the usual seed-17, multiplier-31
                // hash; all nine fields feed it, the same ones equality compares.
                var result = 527 + name.hashCode()
                result = 31 * result + value.hashCode()
                result = 31 * result + expiresAt.hashCode()
                result = 31 * result + domain.hashCode()
                result = 31 * result + path.hashCode()
                result = 31 * result + secure.hashCode()
                result = 31 * result + httpOnly.hashCode()
                result = 31 * result + persistent.hashCode()
                31 * result + hostOnly.hashCode()
            }

            // Re-enters dispatch with a different selector and false as the sole argument.
            3460 -> dispatch(283956, false)
            else -> null
        }
    }

    override fun equals(other: Any?): Boolean = dispatch(43956, other) as Boolean

    override fun hashCode(): Int = dispatch(201699) as Int

    override fun toString(): String = dispatch(187636) as String

    companion object {
        /**
         * One parser instance is shared by every parse call made through the companion.
         */
        @JvmField
        val parser: CookieParser = CookieParser(null)

        @JvmField
        val firstPattern: Pattern = run {
            val shift = (KeyState.key() xor 0xa5c).toShort()
            val offset = (KeyState.key() xor 0xbd5).toShort()
            Pattern.compile(decode("") { code, index -> code - (shift + index) - offset })
        }

        @JvmField
        val secondPattern: Pattern = Pattern.compile(
            ContentChangeObserver.decode("", ViewStyle.mix(KeyState.key(), 20801).toShort(), (KeyState.key() xor 0x44a3).toShort())
        )

        @JvmField
        val thirdPattern: Pattern = run {
            val shift = (KeyState.key() xor 0x3dcc).toShort()
            val offset = (KeyState.key() xor 0x3c3e).toShort()
            Pattern.compile(decode("") { code, index -> code - (shift + index) + offset })
        }

        @JvmField
        val fourthPattern: Pattern = Pattern.compile(StringDecoder.decode("", (KeyState.key() xor 0x1c3e).toShort()))

        @JvmStatic
        @KeepMarker4
        fun parse(request: HttpUrl, setCookie: String): Cookie? =
            dispatchStatic(88274, request, setCookie) as Cookie?

        @JvmStatic
        @KeepMarker4
        fun parseAll(request: HttpUrl, header: NameValuePairs): List<Cookie> =
            dispatchStatic(61416, request, header) as List<Cookie>

        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            // Uses the same modulus as the instance dispatch; remainders other than 22–24 return
            // null.
            val s = i % (KeyState.key() xor 0x4f9f5f50)
            return when (s) {
                22 -> fourthPattern
                23 -> {
                    val request = os[0] as HttpUrl
                    val setCookie = os[1] as String
                    parser.dispatch(356842, request, setCookie) as Cookie?
                }

                24 -> {
                    val request = os[0] as HttpUrl
                    val header = os[1] as NameValuePairs
                    parser.dispatch(107439, request, header) as List<*>
                }
                else -> null
            }
        }

        // Rebuilds a protected string by shifting each code point with its index.
        private fun decode(text: String, shift: (Int, Int) -> Int): String {
            // Sized to the character count, which can never be smaller than the number of code
            // points, so the array never overflows; only the first index entries become the
            // string.
            val codes = IntArray(text.length)
            val cursor = CharCursor(text)
            var index = 0
            while (cursor.hasMore()) {
                val c = cursor.nextCode()
                val mapper = CharMapper.of(c)
                // Each code point is mapped to a working code, shifted using its position, and
                // mapped back, so identical characters at different positions decode differently.
                codes[index] = mapper.fromCode(shift(mapper.toCode(c), index))
                index++
            }
            return String(codes, 0, index)
        }
    }
}
