/*
 * Adapts a buffered Source to java.io.InputStream. available, both reads and toString consult the
 * source's buffer and its closed flag. An empty buffer is refilled from source.upstream with
 * 8192-byte requests. close is delegated to the source, after which available and both reads throw
 * IOException. The companion copies Point2 entries into the slots named by an index array.
 */
package app.core

import java.io.IOException
import java.io.InputStream

class SourceInputStream(@JvmField val source: Source) : InputStream() {
    fun call(i: Int, vararg c: Any?): Any? = dispatch(i, *c)

    private fun dispatch(i: Int, vararg c: Any?): Any? {
        var o: Any? = null
        when (i % (0x4f9f5f50 xor Constants3.key())) {
            1419 -> {
                val source = this.source
                if (source.closed) {
                    val s = ShortDecoder.decode("", KeyBlend.blend(Constants3.key(), 19000).toShort())
                    throw IOException(s)
                }
                // The buffer size is a Long, so it is capped at Int.MAX_VALUE before narrowing; a
                // buffer of 3,000,000,000 bytes reports 2147483647.
                o = minOf(source.buffer.size, Int.MAX_VALUE.toLong()).toInt()
            }
            1549 -> source.close()
            3076 -> {
                val source = this.source
                if (!source.closed) {
                    // Upstream is asked for more only when the buffer is empty, and a -1 from that
                    // fill means end of stream, which read reports as -1.
                    val result = if (
                        source.buffer.size == 0L &&
                        (source.upstream.call(66996, source.buffer, 8192L) as Long) == -1L
                    ) {
                        -1
                    } else {
                        // Masking with 255 maps a signed byte into 0..255, so byte -1 reads as 255
                        // and can't be mistaken for end of stream.
                        source.buffer.readByte().toInt() and 255
                    }
                    o = result
                } else {
                    // On a closed stream the exception message is built by shifting each code
                    // point by a key-derived offset plus its index.
                    val s = (Constants3.key() xor 0x5780).toShort()
                    val s1 = KeyBlend.blend(Constants3.key(), 31490).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val ch = reader.next()
                        val codec = CharCodec.of(ch)
                        val code = codec.toCode(ch)
                        val shift = IntOps.add(s.toInt(), n)
                        codes[n] = codec.fromCode(shift + code - s1)
                        n = IntOps.add(n, 1)
                    }
                    val s2 = String(codes, 0, n)
                    throw IOException(s2)
                }
            }
            3080 -> {
                val bs = c[0] as ByteArray
                val offset = c[1] as Int
                val count = c[2] as Int
                if (source.closed) {
                    val s = MaskDecoder.decode("", KeyBlend.blend(NoiseSource.value(), -32630).toShort())
                    throw IOException(s)
                }
                // The array length, offset and count go to BoundsCheck before the buffer is
                // touched or refilled.
                BoundsCheck.dispatchStatic(207208, bs.size.toLong(), offset.toLong(), count.toLong())
                o = if (
                    source.buffer.size == 0L &&
                    (source.upstream.call(105366, source.buffer, 8192L) as Long) == -1L
                ) {
                    -1
                } else {
                    // The result is whatever buffer.read reports for the requested range; no
                    // second upstream fill is attempted within this call.
                    source.buffer.read(bs, offset, count)
                }
            }
            // toString appends a decoded suffix to the source's own text.
            3460 -> o = source.toString() + SuffixDecoder.decode("", KeyMix.mix(Constants3.key(), 7564).toShort())
            else -> return null
        }
        return o
    }

    override fun available(): Int = dispatch(312216) as Int

    override fun close() {
        dispatch(59104)
    }

    override fun read(): Int = dispatch(95164) as Int

    override fun read(bs: ByteArray, i: Int, j: Int): Int = dispatch(118190, bs, i, j) as Int

    override fun toString(): String = dispatch(80200) as String

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun dispatchStatic(key: Int, vararg args: Any?): Any? {
            when (key % (0x4f9f5f50 xor Constants3.key())) {
                // Each source[i] is written to destination[indices[i]]; indices [2, 0] copy
                // source[0] to destination[2] and source[1] to destination[0]. The source array
                // needs at least indices.size entries.
                2 -> {
                    val destination = args[0] as Array<Point2?>
                    val source = args[1] as Array<Point2?>
                    val indices = args[2] as IntArray
                    var i = 0
                    while (i < indices.size) {
                        destination[indices[i]] = source[i]
                        i = IntOps.add(i, 1)
                    }
                    return null
                }
                else -> return null
            }
        }
    }
}
