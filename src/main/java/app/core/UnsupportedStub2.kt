/*
 * Throws UnsupportedOperationException with a message built by a key-shifted character loop. Calls
 * whose code gives any other remainder return null without throwing.
 */
package app.core

@KeepMarker4
object UnsupportedStub2 {
    fun throwUnsupported(i: Int, vararg os: Any?): Any? =
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val key = KeyBlend.blend(KeyState.key(), 4338).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var pos = 0
                while (cursor.hasNext()) {
                    val c = cursor.nextCode()
                    val codec = GlyphCodec.of(c)
                    // Each code point is raised by the key applied three times plus its position.
                    codes[pos] = codec.encode(Arith.add(IntAdd.add(key, key) + key + pos, codec.decode(c)))
                    pos++
                }
                throw UnsupportedOperationException(String(codes, 0, pos))
            }

            else -> null
        }
}
