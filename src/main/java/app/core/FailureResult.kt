/*
 * Supplies the stored error through its dispatch entry point. If no error was stored, it creates a
 * ResultException whose message is assembled from encoded code points.
 */
package app.core

class FailureResult(@JvmField val error: Throwable?) {

    // Routes dispatch indices to this class's members.
    private fun handle(index: Int, vararg args: Any?): Any? {
        // The index is reduced modulo a value derived from DispatchKey. Only a reduced value of 1
        // is handled here, and every other value yields null.
        when (index % (0x4f9f5f50 xor DispatchKey.value())) {
            1 -> {
                var failure = error
                // A null error is never returned as is. A new ResultException is built on each
                // call, so repeated calls produce distinct exception objects.
                if (failure == null) {
                    val base = KeyMix.mix(SeedSource.value(), 22687).toShort().toInt()
                    val shift = KeyBlend.blend(SeedSource.value(), 14572).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        // Each output code point mixes base plus the character's position with the
                        // input code, then combines the result with shift.
                        codePoints[count] = codec.fromCode(Combiner.combine(Combiner.combine(base + count, codec.toCode(codePoint)), shift))
                        count += 1
                    }
                    failure = ResultException(String(codePoints, 0, count))
                }
                return failure
            }
            else -> return null
        }
    }

    fun dispatch(index: Int, vararg args: Any?): Any? = handle(index, *args)

}
