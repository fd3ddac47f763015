/*
 * Maps integer selectors onto a small set of operations. The instance side creates an empty array
 * as long as the source's transforms list, and the static side builds a ReadException from text
 * rebuilt at run time. Both sides first reduce the selector modulo KeyState.key() xor a constant,
 * so the case reached depends on that key as well as on the caller's number.
 */
package app.core

@Keep2
class ArrayHolder2(@JvmField val source: MultiTransformer) : LambdaBase<Any?>(0), Invoker13<Any?> {

    private fun newArrayOfLength(i: Int, vararg os: Any?): Any? {
        val i1 = i % (KeyState.key() xor 0x4f9f5f50)
        return when (i1) {
            // Every slot of the array is null; only its length comes from source.transforms.
            948 -> arrayOfNulls<Any?>(this.source.transforms.size)
            else -> super.dispatch(i1, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return newArrayOfLength(i, *os)
    }

    companion object {
        @JvmStatic
        fun newWrapperStatic(i: Int, vararg os: Any?): Any? = when (i % (KeyState.key() xor 0x4f9f5f50)) {
            2 -> {
                val s = PrefixFilteredLines.xor(RandomSource3.nextInt(), -15758).toShort()
                // Rebuilds the encoded message code point by code point.
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var i1 = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val mapping = CharMapping.of(codePoint)
                    val value = mapping.toIndex(codePoint)
                    // Each code point moves within its CharMapping range by the shift s plus its
                    // position, so equal characters at different positions come out differently.
                    codes[i1] = mapping.fromIndex(SumOps.sum(s.toInt(), i1) + value)
                    i1++
                }
                // The exception is returned as a value, not thrown, so the caller decides what to
                // do with it.
                ReadException(String(codes, 0, i1))
            }
            else -> null
        }
    }
}
