/*
 * Holds a request's host, label, name/value entries, optional payload and a class-keyed attribute
 * map, and exposes them through one code-driven dispatch. Cache directives are read through a lazy
 * branch that derives them from the entries and keeps them in the cache field. toString routes to
 * the branch that renders a text summary: the label, the host, the entries in brackets and the
 * attributes, closed by a brace.
 */
package app.core

@Keep2
class ComponentConfig @Keep2 constructor(
    @Keep2 @field:Keep2 @JvmField val host: RequestUrl,

    @Keep2 @field:Keep2 @JvmField val label: String,

    @Keep2 @field:Keep2 @JvmField val entries: NameValuePairs,

    @Keep2 @field:Keep2 @JvmField val listener: RequestPayload?,

    @Keep2 @field:Keep2 @JvmField val attributes: Map<Class<*>, Any>
) {

    /**
     * Filled on first request by the lazy branch and null until then.
     */
    @JvmField
    var cache: CacheDirectives? = null

    // Maps an operation code, reduced by the runtime dispatch key, to its member.
    private fun dispatchImpl(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor DispatchKey.value())) {
            1 -> listener
            2 -> dispatch(337662) as CacheDirectives?
            3 -> entries
            4 -> label
            5 -> host
            // Returns the stored directives if present, otherwise derives them from entries and
            // stores the result. A null result is not kept, so the next call derives again.
            6 -> cache ?: (CacheDirectives.Companion.dispatch(34534, entries) as CacheDirectives?)
                .also { cache = it }
            7 -> {
                val name = args[0] as String
                // Looks up a single entry by name through entries' own dispatch, and the result
                // may be null.
                entries.dispatch(245571, name) as String?
            }
            8 -> host.urlText
            9 -> CallBuilder(this)
            10 -> dispatch(337667, Any::class.java)
            11 -> {
                val key = args[0] as Class<*>
                // Returns the attribute stored under the given class, cast to that class. An
                // absent key gives null, and a value of another type makes the cast throw.
                key.cast(attributes[key])
            }
            12 -> host
            3460 -> {
                val output = StringBuilder()
                output.append(SingleKeyDecoder.decode("", KeyFold.of(DispatchKey.value(), 25103).toShort()))
                output.append(label)

                // Decodes the text placed between the label and the host.
                val hostShift = (TertiaryCipherKey.value() xor 0x1106).toShort().toInt()
                val hostCodes = IntArray("".length)
                val hostReader = CodePointReader("")
                var hostLength = 0
                while (hostReader.hasNext()) {
                    val ch = hostReader.next()
                    val codec = CharCodec.of(ch)
                    // Each output code point is the input shifted down by twice hostShift plus its
                    // position. With hostShift 3, the character at position 2 drops by 8.
                    hostCodes[hostLength] = codec.encode(codec.decode(ch) - (hostShift + hostShift + hostLength))
                    hostLength++
                }
                output.append(String(hostCodes, 0, hostLength))
                output.append(host)

                // The bracketed entries block is written only when entries' dispatch result is
                // nonzero. Otherwise neither its opening text nor the closing bracket appears.
                if ((entries.dispatch(195695) as Int) != 0) {
                    output.append(MonoKeyDecoder.decode("", KeyFold.of(SecondaryCipherKey.value(), 8623).toShort()))
                    // Each entry is written as name:value, and the decoded separator goes before
                    // every entry except the first.
                    entries.forEachIndexed { index, (name, value) ->
                        if (index > 0) {
                            // Decodes the separator between two entries.
                            val separatorShift = KeyMix.of(TertiaryCipherKey.value(), 28434).toShort().toInt()
                            val separatorCodes = IntArray("".length)
                            val separatorReader = CodePointReader("")
                            var separatorLength = 0
                            while (separatorReader.hasNext()) {
                                val ch = separatorReader.next()
                                val codec = CharCodec.of(ch)
                                separatorCodes[separatorLength] =
                                    codec.encode(IntSum.of(separatorShift + separatorLength, codec.decode(ch)))
                                separatorLength = IntAdd.of(separatorLength, 1)
                            }
                            output.append(String(separatorCodes, 0, separatorLength))
                        }
                        output.append(name).append(':').append(value)
                    }
                    output.append(']')
                }

                if (BoolXor.of(attributes.isEmpty(), true)) {
                    output.append(
                        DoubleKeyDecoder.decode(
                            "",
                            (PrimaryCipherKey.value() xor 0xffffee28.toInt()).toShort(),
                            KeyBlend.of(PrimaryCipherKey.value(), -32442).toShort()
                        )
                    )
                    output.append(attributes)
                }

                output.append('}').toString()
            }
            else -> null
        }
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchImpl(code, *args)

    /**
     * Renders through the summary branch, so the text always matches what that dispatch code
     * produces.
     */
    @Keep2
    override fun toString(): String = dispatchImpl(333442) as String
}
