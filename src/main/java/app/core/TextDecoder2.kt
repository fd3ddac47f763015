package app.core

@Keep2
object TextDecoder2 {
    @JvmStatic
    fun decode(text: String, key: Short): String {
        val result = IntArray(text.length)
        var idx = 0
        val iter = CharCursor(text)
        while (iter.hasNext()) {
            val cp = iter.nextChar()
            val category = CodePointCategory.of(cp)
            val len = category.byteLength(cp)
            // each code point is shifted back by the key plus its position
            result[idx] = category.toCodePoint(len - (key + idx))
            idx++
        }
        return String(result, 0, idx)
    }

    // the same text under the other forms its callers use; the keys are not used
    @JvmStatic
    fun decode(text: String, key1: Short, key2: Short): String = text

    @JvmStatic
    fun decodeString(text: String, key: Short): String = text

    @JvmStatic
    fun decodeString(text: String, key1: Short, key2: Short): String = text

    @JvmStatic
    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x4f9f5f50 xor DispatchKey.value())) {
            4, 5 -> return null
            else -> return null
        }
    }
}
