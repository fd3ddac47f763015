/*
 * Collects scheme, host, path, query and fragment through selector-driven setters, each of which
 * returns the builder for chaining. It then checks the fields and turns them into a Queued value.
 * A RecordSource can seed all five fields through the constructors that take one. Building
 * requires scheme and host: each of them that is still null adds its own decoded text to a
 * message, and a non-empty message is thrown as an IllegalStateException.
 */
package app.core

class RequestBuilder3 : ProxyCall {
    @JvmField
    var scheme: String? = null
    @JvmField
    var host: String? = null
    @JvmField
    var path: String? = null
    @JvmField
    var query: Tag2? = null
    @JvmField
    var fragment: String? = null

    constructor()

    private constructor(gj: RecordSource) {
        // Each field is read from the RecordSource with its own selector.
        this.scheme = gj.dispatch(364517) as String?
        this.host = gj.dispatch(333824) as String?
        this.path = gj.dispatch(376027) as String?
        this.query = gj.dispatch(249409) as Tag2?
        this.fragment = gj.dispatch(349170) as String?
    }

    /**
     * The public entry point ignores the AccessMarker and delegates to the private RecordSource
     * constructor.
     */
    constructor(gj: RecordSource, vp: AccessMarker?) : this(gj)

    private fun build(i: Int, vararg os: Any?): Any? {
        // The selector is reduced modulo a value derived from KeyState.key(), and the remainder
        // picks the case.
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {

                // s gathers one text for each missing required field, and it stays empty only when
                // both scheme and host are set.
                var s: String = ""

                if (this.scheme == null) {
                    val builder = StringBuilder().append("")
                    val s1 = ViewStyle.mix(SaltState.key(), -27399).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodeReader("")
                    var i1 = 0
                    while (reader.hasMore()) {
                        val code = reader.nextCode()
                        val mapper = CodeMapper.of(code)
                        val plain = mapper.toPlain(code)
                        val offset = Add.of(s1, s1) + s1
                        codes[i1] = mapper.fromPlain(plain - Sum.of(offset, i1))
                        i1 += 1
                    }
                    s = builder.append(String(codes, 0, i1)).toString()
                }

                // Checked after scheme, so when both fields are missing the host text is appended
                // after the scheme text.
                if (this.host == null) {
                    val builder = StringBuilder().append(s)
                    val s1 = ViewStyle.mix(SaltState.key(), -27866).toShort().toInt()
                    val s2 = Mixer.combine(SaltState.key(), -27983).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodeReader("")
                    var i1 = 0
                    while (reader.hasMore()) {
                        val code = reader.nextCode()
                        val mapper = CodeMapper.of(code)
                        val plain = mapper.toPlain(code)
                        codes[i1] = mapper.fromPlain(Add.of(Add.of(s1, i1), plain) - s2)
                        i1 += 1
                    }
                    s = builder.append(String(codes, 0, i1)).toString()
                }

                // For example, if host is set but scheme is null, s holds only the scheme text.
                // The thrown message is then a decoded prefix followed by that text.
                if (!s.isEmpty()) {
                    val builder = StringBuilder()
                    val s1 = (SaltState.key() xor -8189).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodeReader("")
                    var i2 = 0
                    while (reader.hasMore()) {
                        val code = reader.nextCode()
                        val mapper = CodeMapper.of(code)
                        val plain = mapper.toPlain(code)
                        codes[i2] = mapper.fromPlain(Plus.of(Add.of(Add.of(Plus.of(s1, s1), s1), i2), plain))
                        i2 = Plus.of(i2, 1)
                    }
                    val s2: String = builder.append(String(codes, 0, i2)).append(s).toString()
                    throw IllegalStateException(s2)
                } else {
                    // Both required fields are present at this point; all five fields go to Queued
                    // along with a trailing null.
                    return Queued(this.scheme, this.host, this.path, this.query, this.fragment, null)
                }
            }
            2 -> {
                this.path = os[0] as String?
                return this
            }
            3 -> {

                val originalMessage: String?
                if (os[0] != null) {
                    // A null scheme is rejected before the assignment, so a failed call leaves the
                    // previous scheme in place.
                    originalMessage = os[0] as String
                } else {
                    throw NullPointerException(ShortDecoder.decode("", (MaskState.key() xor 0x5bb2).toShort()))
                }

                this.scheme = originalMessage
                return this
            }
            4 -> {
                // Path, query and fragment accept null, which clears the field.
                this.fragment = os[0] as String?
                return this
            }
            5 -> {
                this.query = os[0] as Tag2?
                return this
            }
            6 -> {

                val originalMessage2: String?
                if (os[0] != null) {
                    // As with scheme, a null host throws NullPointerException and leaves the
                    // current host unchanged.
                    originalMessage2 = os[0] as String
                } else {
                    val s1 = ViewStyle.mix(MaskState.key(), 18757).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodeReader("")
                    var i1 = 0
                    while (reader.hasMore()) {
                        val code = reader.nextCode()
                        val mapper = CodeMapper.of(code)
                        val plain = mapper.toPlain(code)
                        codes[i1] = mapper.fromPlain(plain - (Sum.of(s1, s1) + i1))
                        i1 = Add.of(i1, 1)
                    }
                    throw NullPointerException(String(codes, 0, i1))
                }

                this.host = originalMessage2
                return this
            }
            else -> {
                return null
            }
        }
    }

    companion object {
        @JvmStatic
        fun indexOfItem(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                10 -> {
                    // Compares using equals and returns -1 when os[1] is not in the list, as
                    // List.indexOf does.
                    return (os[0] as List<Any?>).indexOf(os[1])
                }
                else -> {
                    return null
                }
            }
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = build(i, *os)
}
