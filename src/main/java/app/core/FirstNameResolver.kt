/*
 * Resolves a string from an entry's first list element. When that element matches the checks the
 * result is null; otherwise text is built from a literal. Other selectors go to the inherited
 * dispatch, reduced rather than raw.
 */
package app.core

@KeepMarker4
object FirstNameResolver : CircularIterator<String>(1), Dispatchable16<Dispatchable21, String> {

    private fun handle(key: Int, vararg args: Any?): Any? {
        val selector = key % (0x4f9f5f50 xor KeyState.code())
        when (selector) {
            1298 -> {
                val entry = args[0] as Dispatchable21
                val elements = entry.dispatch(50139) as List<*>
                val element = ListUtils.firstItem(elements) as ListElement?
                val matched = if (element != null && (if (!(ElementChecks.call(318474, element) as Boolean) && element.dispatch(330197) as TypeRef? == null) 1 else 0) == 1) 1 else 0
                val shared = SharedMarker.instance
                val text: String?
                if (matched == 0) {
                    val seed = SaltState.code()
                    // The mask equals seed xor 7731, since 0x1e33 is 7731, kept to its low 16
                    // bits.
                    val mask = ((7731.inv() and seed) or (seed.inv() and 0x1e33)).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.forChar(codePoint)
                        val code = codec.toCode(codePoint)
                        val shift = mask + count
                        // (shift and code) + (shift or code) equals shift + code: with shift 5 and
                        // code 3 it is 1 + 7 = 8. So each code point moves by the mask plus its
                        // position.
                        codes[count] = codec.fromCode((shift and code) + (shift or code))
                        count++
                    }
                    text = String(codes, 0, count)
                } else {
                    text = null
                }
                return text
            }
            else -> return super.dispatch(selector, *args)
        }
    }

    override fun dispatch(key: Int, vararg args: Any?): Any? = handle(key, *args)
}
