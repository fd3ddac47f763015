/*
 * Mutable builder for a cookie, driven through dispatch with a selector code whose remainder,
 * modulo a divisor derived from ModulusProvider.seed(), picks the operation. Setter branches store
 * one field and return this so calls can be chained, and the build branch turns the accumulated
 * fields into a CookieData. Name, value and domain start null and must all be set before building,
 * while path, expiry and the flags have defaults. Each rejection throws with a message assembled
 * at run time, one code point at a time. The companion's appendTo writes a generated prefix and a
 * caller's text into a builder, hands it to UrlAppender and returns the result.
 */
package app.core

@Keep2
class Cookie2 {
    /**
     * Null until the name setter accepts a value; building without it throws NullPointerException.
     */
    @JvmField var name: kotlin.String? = null
    @JvmField var value: kotlin.String? = null
    // Latest accepted expiry: 9999-12-31T23:59:59.999Z in milliseconds.
    @JvmField var expiresAt: kotlin.Long = 253402300799999L
    @JvmField var domain: kotlin.String? = null
    /**
     * The default path is produced at construction by ContentChangeObserver.decode, with keys
     * derived from MaskProvider.mask().
     */
    @JvmField var path: kotlin.String = ContentChangeObserver.decode(
        "",
        (MaskProvider.mask() xor -4083).toShort(),
        KeyMixer.mix(MaskProvider.mask(), -16631).toShort()
    )
    @JvmField var secure: kotlin.Boolean = false
    @JvmField var httpOnly: kotlin.Boolean = false
    /**
     * Only the expiry setter sets this, so a cookie built without an expiry keeps false.
     */
    @JvmField var persistent: kotlin.Boolean = false
    /**
     * Stored together with the domain by the remainder-12 branch, from its second argument.
     */
    @JvmField var hostOnly: kotlin.Boolean = false

    // Builder operations selected by call code: build, setters and flags.
    private fun dispatchInternal(i: Int, vararg os: Any?): Any? {
        // Only the remainder is compared, so many different codes reach the same branch.
        when (i % (0x4f9f5f50 xor ModulusProvider.seed())) {
            1 -> {
                val name = this.name
                // The name is checked first, so a missing name fails here even when value and
                // domain are also missing.
                if (name != null) {
                    val value = this.value
                        ?: throw NullPointerException(
                            MaskedText.reveal("", KeyFolder.fold(SaltProvider.salt(), 31559).toShort())
                        )
                    val domain = this.domain
                        ?: throw NullPointerException(
                            ShiftedText.reveal("", KeyMixer.mix(MaskProvider.mask(), -24612).toShort())
                        )
                    // Takes a snapshot of the fields, so setter calls made later do not change the
                    // returned CookieData.
                    return CookieData(name, value, expiresAt, domain, path, secure, httpOnly, persistent, hostOnly)
                }
                // Builds the exception message: each code point is decoded by its GlyphCodec,
                // combined with the key and its index through IntSummer, then re-encoded.
                val key = (SaltProvider.salt() xor 0x6c84).toShort().toInt()
                val chars = IntArray("".length)
                val cursor = CodePointCursor("")
                var n = 0
                while (cursor.hasNext()) {
                    val cp = cursor.next()
                    val codec = GlyphCodec.of(cp)
                    val decoded = codec.decode(cp)
                    val shift = IntSummer.sum(key, n)
                    chars[n] = codec.encode(shift + decoded)
                    n++
                }
                throw NullPointerException(String(chars, 0, n))
            }
            2 -> {
                val domain = os[0] as kotlin.String
                // Shares the domain branch with the other domain setter; the two differ only in
                // passing false rather than true as the hostOnly flag.
                return dispatchInternal(111285, domain, false) as Cookie2
            }
            3 -> {
                var expiresAt = os[0] as kotlin.Long
                // Non-positive input is pushed to the minimum; for example 0 or -5 is stored as
                // Long.MIN_VALUE, while Long.MAX_VALUE is clamped on the next line to
                // 253402300799999.
                if (expiresAt <= 0L) {
                    expiresAt = Long.MIN_VALUE
                }
                this.expiresAt = if (expiresAt > 253402300799999L) 253402300799999L else expiresAt
                // Any call to the expiry setter marks the cookie persistent, including calls with
                // a non-positive expiry.
                persistent = true
                return this
            }
            4 -> {
                val domain = os[0] as kotlin.String
                return dispatchInternal(111285, domain, true) as Cookie2
            }
            5 -> {
                httpOnly = true
                return this
            }
            6 -> {
                val name = os[0] as kotlin.String
                // The name is accepted only if trimming leaves it unchanged: "a b" passes, and "
                // a" or "a " throws IllegalArgumentException.
                if (TextOps.trimmed(name).toString() == name) {
                    this.name = name
                    return this
                }
                val key = (SaltProvider.salt() xor 0x6c58).toShort().toInt()
                val chars = IntArray("".length)
                val cursor = CodePointCursor("")
                var n = 0
                while (cursor.hasNext()) {
                    val cp = cursor.next()
                    val codec = GlyphCodec.of(cp)
                    chars[n] = codec.encode(codec.decode(cp) - IntSummer.sum(IntSummer.sum(key + key, key), n))
                    n++
                }
                throw IllegalArgumentException(String(chars, 0, n))
            }
            7 -> {
                val path = os[0] as kotlin.String
                val prefix = OffsetText.reveal("", (ModulusProvider.seed() xor 0x3bc8).toShort())
                // The path is stored only when TextMatch reports a match against a run-time
                // prefix; otherwise IllegalArgumentException is thrown and the previous path is
                // kept.
                if (TextMatch.dispatch(318562, path, prefix, false, 2, null) as kotlin.Boolean) {
                    this.path = path
                    return this
                }
                val key = KeyFolder.fold(SaltProvider.salt(), 26785).toShort().toInt()
                val chars = IntArray("".length)
                val cursor = CodePointCursor("")
                var n = 0
                while (cursor.hasNext()) {
                    val cp = cursor.next()
                    val codec = GlyphCodec.of(cp)
                    val decoded = codec.decode(cp)
                    chars[n] = codec.encode(IntSummer.sum(IntCombiner.combine(key + key, n), decoded))
                    n = IntSummer.sum(n, 1)
                }
                throw IllegalArgumentException(String(chars, 0, n))
            }
            8 -> {
                secure = true
                return this
            }
            9 -> {
                val value = os[0] as kotlin.String
                // Same trimming rule as for the name: the value is stored only if it has no
                // trimmable characters at either end.
                if (TextOps.trimmed(value).toString() == value) {
                    this.value = value
                    return this
                }
                val key = (SaltProvider.salt() xor 0x30c9).toShort().toInt()
                val chars = IntArray("".length)
                val cursor = CodePointCursor("")
                var n = 0
                while (cursor.hasNext()) {
                    val cp = cursor.next()
                    val codec = GlyphCodec.of(cp)
                    chars[n] = codec.encode(codec.decode(cp) - IntCombiner.combine(key, n))
                    n = IntCombiner.combine(n, 1)
                }
                throw IllegalArgumentException(String(chars, 0, n))
            }
            12 -> {
                val domain = os[0] as kotlin.String
                val hostOnly = os[1] as kotlin.Boolean
                // HostNormalizer decides whether the domain is acceptable; only its non-null
                // result is stored, never the raw input.
                val host = HostNormalizer.route(379866, domain) as kotlin.String?
                if (host != null) {
                    this.domain = host
                    this.hostOnly = hostOnly
                    return this
                }
                val builder = StringBuilder()
                val key = (NoiseProvider.noise() xor 0x3cb2).toShort().toInt()
                val chars = IntArray("".length)
                val cursor = CodePointCursor("")
                var n = 0
                while (cursor.hasNext()) {
                    val cp = cursor.next()
                    val codec = GlyphCodec.of(cp)
                    val decoded = codec.decode(cp)
                    chars[n] = codec.encode(IntSummer.sum(IntCombiner.combine(key + key, n), decoded))
                    n = IntSummer.sum(n, 1)
                }
                // On rejection the message ends with the raw domain exactly as it was passed.
                throw IllegalArgumentException(builder.append(String(chars, 0, n)).append(domain).toString())
            }
            else -> return null
        }
    }

    /**
     * Public entry point; it forwards the code and arguments unchanged to the private dispatcher.
     */
    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchInternal(i, *os)

    companion object {
        @JvmStatic
        fun appendTo(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor ModulusProvider.seed())) {
                11 -> {
                    val source = os[0] as AppendSource
                    val text = os[1] as kotlin.String
                    val builder = StringBuilder()
                    val key = (SaltProvider.salt() xor 0x540c).toShort().toInt()
                    val chars = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var n = 0
                    while (cursor.hasNext()) {
                        val cp = cursor.next()
                        val codec = GlyphCodec.of(cp)
                        val decoded = codec.decode(cp)
                        val shift = IntAdder.add(IntSummer.sum(key, key), key) + n
                        chars[n] = codec.encode(IntAdder.add(shift, decoded))
                        n++
                    }
                    builder.append(String(chars, 0, n))
                    builder.append(text)
                    // The string is taken from the builder only after this call, so anything
                    // UrlAppender writes into the builder is included in the result.
                    UrlAppender.route(245571, source, builder, 0)
                    return builder.toString()
                }
                else -> return null
            }
        }
    }
}
