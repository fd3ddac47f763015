/*
 * Holds two byte arrays as public fields. The companion's reduceLongs folds a LongArray from a
 * starting index down to index 0 with a caller-supplied operation. The branch is chosen by a
 * dispatch code reduced modulo a value mixed with KeyState.key().
 */
package app.core

class BytePair (@JvmField val first : ByteArray, @JvmField val second : ByteArray) {
    companion object {
        @JvmStatic
        fun reduceLongs(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val values = os[0] as LongArray
                    val operation = os[1] as BinaryOp<Any?, Any?, Any?>
                    // A negative index from ArrayOps3 skips the fold and ends in the
                    // UnsupportedOperationException below.
                    val last = ArrayOps3.call(203393, values) as Int
                    if (last >= 0) {
                        var accumulator = values[last]
                        // Right-to-left fold: for values [1, 2, 3] with subtraction and last 2,
                        // the accumulator goes 3, then 2 - 3 = -1, then 1 - (-1) = 2.
                        for (index in last - 1 downTo 0) {
                            accumulator = (operation(values[index], accumulator) as Number).toLong()
                        }
                        return accumulator
                    }
                    val salt = KeySalt.value()
                    val s1 = (((28653).inv() and salt) or (salt.inv() and 0x6fed)).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasMore()) {
                        val code = reader.nextCode()
                        val glyph = GlyphCodec.forCode(code)
                        val index = glyph.toIndex(code)
                        val shift = s1 + s1
                        codes[count] = glyph.fromIndex(index - (shift + count))
                        count++
                    }
                    throw UnsupportedOperationException(String(codes, 0, count))
                }
            }
            return null
        }
    }
}
