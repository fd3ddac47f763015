/*
 * Prepends a prefix, rebuilt from an encoded literal on every call, to the given text; ids other
 * than the formatting one fall through to the inherited dispatch.
 */
package app.core

@KeepMarker4
object TextFormatter : LambdaBase<String>(1), Dispatchable16<String, String> {

    private fun formatText(functionId: Int, vararg params: Any?): Any? {
        val reducedId = functionId % (0x4f9f5f50 xor DispatchKey.current())
        return when (reducedId) {
            1298 -> {
                val text = params[0] as String
                val formatterBuilder = StringBuilder()
                val keyValue = ShortKeyMixer.mix(BuildSeed.current(), -9912).toShort()
                val keyValue2 = XorHelper.xor(BuildSeed.current(), -25613).toShort()
                // the prefix is stored encoded and rebuilt code point by code point
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextChar()
                    val category = CodePointCategory.of(codePoint)
                    // Each code point is shifted by keyValue plus its position and then reduced by
                    // keyValue2; both keys come from BuildSeed.current(), so the prefix depends on
                    // that seed.
                    val shifted = keyValue + index + category.byteLength(codePoint)
                    codes[index] = category.toCodePoint(shifted - keyValue2)
                    index++
                }

                // Only the code points actually produced are used, then the caller's text follows
                // unchanged.
                formatterBuilder.append(String(codes, 0, index)).append(text).toString()
            }
            else -> super.dispatch(reducedId, *params)
        }
    }

    override fun dispatch(functionId: Int, vararg params: Any?): Any? = formatText(functionId, *params)
}
