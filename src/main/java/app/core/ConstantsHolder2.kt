/*
 * Holds four marker objects, each a NamedMarker built once in the object's initializer from a
 * string that is produced by a keyed transform using SeedSource, Constants3, KeyMix and KeyBlend.
 * The public getters and the access hooks all go through dispatch, which reduces the given id
 * modulo a divisor derived from Constants3.key() and returns the marker or callback that the
 * remainder selects. The markers are assigned in init, so the first access to the object runs that
 * initialization before any getter returns.
 */
package app.core

object ConstantsHolder2 {
    const val FLAG_ZERO = 0

    const val FLAG_TWO = 2

    const val FLAG_ONE = 1

    @JvmField
    val TOKEN_FIRST: Any

    @JvmField
    val TOKEN_SECOND: Any

    @JvmField
    val TOKEN_THIRD: Any

    @JvmField
    val TOKEN_FOURTH: Any

    /**
     * The three inline loops read the source string one code point at a time and shift each code
     * by a key plus the running index n, then convert it back through the same CharCodec. The
     * array is sized by the string's char count, which is never smaller than its code point count,
     * so it always fits.
     */
    init {
        // Each marker is named by a decoded string.
        val s = (SeedSource.value() xor 0x1595).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var n = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val codec = CharCodec.of(c)
            val code = codec.toCode(c)
            codes[n] = codec.fromCode(s + n + code)
            n++
        }
        val s1 = String(codes, 0, n)
        TOKEN_FIRST = NamedMarker(s1)

        val s2 = KeyMix.mix(SeedSource.value(), 5444).toShort()
        val s3 = (SeedSource.value() xor 0x7ca3).toShort()
        val codes1 = IntArray("".length)
        val reader1 = CodePointReader("")
        var n1 = 0
        while (reader1.hasNext()) {
            val c = reader1.next()
            val codec = CharCodec.of(c)
            codes1[n1] = codec.fromCode(codec.toCode(c) - IntOps.add(s2.toInt(), n1) - s3)
            n1++
        }
        val s4 = String(codes1, 0, n1)
        TOKEN_SECOND = NamedMarker(s4)

        // The third marker's string comes from PairDecoder, called with two keys mixed from
        // Constants3.key(), instead of from an inline loop.
        val s5 = PairDecoder.decode(
            "",
            KeyMix.mix(Constants3.key(), 30529).toShort(),
            KeyMix.mix(Constants3.key(), 23625).toShort()
        )
        TOKEN_THIRD = NamedMarker(s5)

        val s6 = KeyBlend.blend(SaltSource.value(), 26813).toShort()
        val s7 = KeyBlend.blend(SaltSource.value(), 1489).toShort()
        val codes2 = IntArray("".length)
        val reader2 = CodePointReader("")
        var n2 = 0
        while (reader2.hasNext()) {
            val c = reader2.next()
            val codec = CharCodec.of(c)
            codes2[n2] = codec.fromCode(IntOps.add(codec.toCode(c) - IntMath.add(s6.toInt(), n2), s7.toInt()))
            n2 = IntOps.add(n2, 1)
        }
        val s8 = String(codes2, 0, n2)
        TOKEN_FOURTH = NamedMarker(s8)
    }

    @PublishedApi
    @JvmStatic
    internal fun onFirstAccess() {
        dispatch(214875)
    }

    @PublishedApi
    @JvmStatic
    internal fun onSecondAccess() {
        dispatch(260918)
    }

    /**
     * Whatever dispatch returns is cast to Callback, so an id whose remainder selects a null or
     * marker branch fails the cast here.
     */
    @PublishedApi
    @JvmStatic
    internal fun wrapToken(input: Any): Callback = dispatch(138144, input) as Callback

    @PublishedApi
    @JvmStatic
    internal fun onThirdAccess() {
        dispatch(283942)
    }

    @PublishedApi
    @JvmStatic
    internal fun onFourthAccess() {
        dispatch(253247)
    }

    /**
     * The remainder of id modulo the key-derived divisor picks the branch. Remainders 2 to 7 do
     * nothing and yield null, 8 to 11 return one of the four markers, 12 yields a Callback, and
     * any other remainder returns null at once.
     */
    @JvmStatic
    fun dispatch(id: Int, vararg args: Any?): Any? {
        var result: Any? = null
        when (id % (0x4f9f5f50 xor Constants3.key())) {
            2, 3, 4, 5, 6, 7 -> {}
            8 -> result = TOKEN_FOURTH
            9 -> result = TOKEN_SECOND
            10 -> result = TOKEN_FIRST
            11 -> result = TOKEN_THIRD
            12 -> {
                // args[0] must be non-null, because the cast to Any throws on null.
                val input = args[0] as Any
                // A holder is unwrapped to its callback when it carries one.
                val holder = input as? CallbackHolder
                // A holder whose data is null falls through to casting the input itself, so an
                // input that is neither a holder with data nor a Callback throws
                // ClassCastException.
                result = holder?.data ?: input as Callback
            }
            else -> {
                return null
            }
        }
        return result
    }

    /**
     * The getters cast the result to non-null Any, so an id that lands on a null-returning branch
     * throws instead of returning null.
     */
    @JvmStatic
    fun getThirdToken(): Any = dispatch(88262) as Any

    @JvmStatic
    fun getFirstToken(): Any = dispatch(130468) as Any

    @JvmStatic
    fun getSecondToken(): Any = dispatch(322317) as Any

    @PublishedApi
    @JvmStatic
    internal fun onFifthAccess() {
        dispatch(111279)
    }

    @PublishedApi
    @JvmStatic
    internal fun onSixthAccess() {
        dispatch(241738)
    }
}
