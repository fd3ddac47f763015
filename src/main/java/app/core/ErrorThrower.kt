/*
 * Builds a diagnostic message and throws IllegalStateException with it. Each case in route that is
 * handled decodes a prefix code point by code point, appends values taken from its arguments, and
 * throws. Route returns only for keys it does not handle, and then it returns null. Dispatch, the
 * FailureHandler entry point, just forwards to route.
 */
package app.core

object ErrorThrower : FailureHandler {

    private fun route(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor DispatchSalt.get())) {
            420 -> {
                val named: Named = os[0] as Definition
                val list = os[1] as List<*>
                val builder = StringBuilder()
                // The per-message key comes from the runtime salt, narrowed to a Short. The loop
                // below adds the running index n to it.
                val key = (DispatchSalt.get() xor 0x13b2).toShort()
                // decodes the message prefix
                val chars = IntArray("".length)
                val reader = CodePointReader("")
                var n = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val shifter = CharShifter.of(code)
                    // Each code point gets its own CharShifter, which converts it to a code,
                    // offsets it by key plus n and converts it back. Because n counts the code
                    // points written, String(chars, 0, n) takes only those.
                    chars[n] = shifter.fromCode(IntSum.apply(key + n, shifter.toCode(code)))
                    n = Plus.of(n, 1)
                }
                val message = builder.append(String(chars, 0, n))
                    .append(named.dispatch(146719) as QualifiedName?)
                    .append(
                        SuffixDecoder.decode(
                            "", KeyMixer.apply(TextSalt.get(), -4542).toShort(),
                            KeyMixer.apply(TextSalt.get(), -10196).toShort()
                        )
                    )
                    .append(list)
                    .toString()
                // This case ends by throwing. A caller never gets a value back from it.
                throw IllegalStateException(message)
            }
            898 -> {
                val descriptor = os[0] as TypeDescriptor
                val builder = StringBuilder()
                val key = KeyFold.apply(DispatchSalt.get(), 15285).toShort()
                // decodes the message prefix
                val chars = IntArray("".length)
                val reader = CodePointReader("")
                var n = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val shifter = CharShifter.of(code)
                    val value = shifter.toCode(code)
                    // Unlike the other case, the shift here is IntMix of the doubled key and the
                    // index, with the raw code added afterwards.
                    chars[n] = shifter.fromCode(IntMix.apply(key + key, n) + value)
                    n = IntSum.apply(n, 1)
                }
                // The message is the decoded prefix followed by the descriptor's string form.
                val message = builder.append(String(chars, 0, n)).append(descriptor).toString()
                throw IllegalStateException(message)
            }
            else -> return null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = route(i, *os)
}
