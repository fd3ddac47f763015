/*
 * Adapts a provider to the LambdaBase dispatch scheme, where one reduced code fetches a value from
 * the provider. The companion holds text-decoding helpers used elsewhere.
 */
package app.core

@KeepMarker4
class ProviderHolder9(@JvmField val provider: ExtendedArgDispatcher) : LambdaBase<AbstractValue>(0), Invoker13<AbstractValue> {
    private fun handle(f: Int, vararg args: Any?): Any? {
        val code = f % (0x4f9f5f50 xor KeyState.key())
        when (code) {
            948 -> {
                val value: AbstractValue = provider.dispatch(172941) as AbstractValue
                return value
            }
        }
        // Any other code reaches LambdaBase in its reduced form.
        return super<LambdaBase>.dispatch(code, *args)
    }

    override fun dispatch(f: Int, vararg args: Any?): Any? = handle(f, *args)

    companion object {
        // hands the text back as it stands; the key is not used
        @JvmStatic
        fun decode(s: String, key: Short): String = s

        // shifts each code point back by its key, position and offset
        @JvmStatic
        fun decode(s: String, key: Short, offset: Short): String {
            // Sized by UTF-16 length, which is an upper bound because a code point takes one or
            // two chars; only the first i slots get filled.
            val codes = IntArray(s.length)
            val cursor = CodePointCursor(s)
            var i = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val glyph = GlyphShift.forCodePoint(codePoint)
                // With key 3 and offset 1, the code point at position 2 moves back by 3 + 2 + 1 =
                // 6 within its glyph range.
                codes[i] = glyph.fromOffset(glyph.toOffset(codePoint) - (key + i) - offset)
                i++
            }
            return String(codes, 0, i)
        }
    }
}
