/*
 * Boxes a short as a bounded value with its own text form. toString joins a short obtained through
 * dispatch with text built by shifting each code point of a literal by key-derived amounts. handle
 * answers reduced index 1 with a scope value looked up through a source element and 3460 with
 * toString, and passes other indices to the parent.
 */
package app.core

@Keep2
class ShortBox3(s: Short) : BoundedValue<Short>(s) {

    @Keep2
    override fun toString(): String {
        val prefix = (dispatch(145808) as Number).toShort()
        val key = KeyBlend.blend(DispatchKey.value(), 15394).toShort().toInt()
        val offset = KeyMix.mix(DispatchKey.value(), 5352).toShort().toInt()
        // Decodes the suffix text one code point at a time.
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val cp = reader.next()
            val codec = CharCodec.of(cp)
            // Each code point is lowered by IntSum.of(key, position) and then by the offset.
            codePoints[count] = codec.encode(codec.decode(cp) - IntSum.of(key, count) - offset)
            count = IntSum.of(count, 1)
        }
        return "$prefix${String(codePoints, 0, count)}"
    }

    private fun handle(i: Int, vararg os: Any?): Any? {
        val index = i % (0x4f9f5f50 xor DispatchKey.value())
        val result: Any?
        when (index) {
            1 -> {
                val element = os[0] as SourceElement
                result = (element.dispatch(247273) as ElementScope).dispatch(153508) as ScopeValue
            }
            3460 -> result = toString()
            else -> return super.dispatch(index, *os)
        }
        return result
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

    companion object {
        // Picks the merged operation by its call index.
        @JvmStatic
        fun textDispatch(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                6 -> return decapitalize(os[0] as String)
            }
            return null
        }

        internal fun decapitalize(s: String): String {
            return if (s.isNotEmpty()) {
                val first = s[0]
                // Only ASCII A to Z counts as a capital: "Name" becomes "name", while "École" and
                // the empty string come back unchanged.
                if (first in 'A'..'Z') Character.toLowerCase(first).toString() + s.substring(1) else s
            } else {
                s
            }
        }
    }
}
