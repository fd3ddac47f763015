/*
 * Stateless dispatcher whose dispatch ignores its arguments and always throws
 * UnsupportedOperationException, with a message built from transformed code points.
 */
package app.core

/**
 * Stateless [DispatchBase23] whose operation is not supported.
 */
@KeepMarker4
object NoOpSentinel : DispatchBase23() {
    override fun dispatch(i: Int, vararg xr: Any?): Any? {
        // Decodes the exception message.
        val key = KeyMix.combine(RuntimeSeed.value(), -28944).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.of(codePoint)
            // Each code point is shifted down by an offset from the runtime-seeded key plus its
            // position, then re-encoded.
            codePoints[length] = codec.encode(codec.decode(codePoint) - ((key and key) + (key or key) + length))
            length = IntMath.add(length, 1)
        }
        throw UnsupportedOperationException(String(codePoints, 0, length))
    }
}
