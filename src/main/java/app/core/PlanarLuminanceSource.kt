/*
 * Holds a rectangle inside a grayscale byte buffer, given by left, top, width and height within
 * dataWidth by dataHeight, and serves views of it chosen by dispatch selector. These views are a
 * crop over the same buffer, the whole rectangle as a matrix, single rows, and a half-size ARGB
 * thumbnail. The constructor checks that the rectangle fits in the buffer and can mirror each row
 * in place, which changes the array shared by every source built on it. Selectors without a case
 * go to ByteGrid's dispatch.
 */
package app.core

/**
 * Luminance data backed by a byte array, with the option to crop to a rectangle within the full data.
 */
public class PlanarLuminanceSource(
        public val data: ByteArray,
        public val dataWidth: Int,
        public val dataHeight: Int,
        public val left: Int,
        public val top: Int,
        width: Int,
        height: Int,
        reverseHorizontal: Boolean,
) : ByteGrid(width, height) {

    public companion object {
        private const val STEP: Int = 2
        @JvmStatic
        public fun setParameter(i: Int, vararg os: Any?): Any? {
            // Case 14 puts a wrapped value under name via selector 84415 and returns the same map.
            val i2 = i % (0x4f9f5f50 xor KeyState.key())
            when (i2) {
                14 -> {
                    val params = os[0] as ParameterMap
                    val name = os[1] as String
                    val value = os[2] as String
                    params.dispatch(84415, name, if (value == null) DefaultKey else Primitive(value))
                    return params
                }
                else -> return null
            }
        }
    }

    private fun computeOperation(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.key())
        when (i1) {
            1 -> {
                val cropLeft = os[0] as Int
                val cropTop = os[1] as Int
                val cropWidth = os[2] as Int
                val cropHeight = os[3] as Int
                // Crop offsets are relative to this source, so they are added to left and top. For
                // example, left 10 with cropLeft 5 starts at column 15. Passing false keeps the
                // shared data from being mirrored a second time.
                return PlanarLuminanceSource(data, dataWidth, dataHeight, left + cropLeft, top + cropTop, cropWidth, cropHeight, false)
            }
            2 -> {
                val w = width
                val h = height
                // When the rectangle covers the whole buffer, the backing array itself is returned
                // rather than a copy, so writes by the caller reach this source.
                if (w == dataWidth && h == dataHeight) {
                    return data
                }
                val s = w * h
                val matrix = ByteArray(s)
                var offset = top * dataWidth + left
                // Full-width rows make the rectangle contiguous, so a single copy of w * h bytes
                // starting at offset is enough.
                if (w == dataWidth) {
                    System.arraycopy(data, offset, matrix, 0, s)
                    return matrix
                }
                // Otherwise rows are copied one at a time. The source advances by dataWidth and
                // the output by w, so w 4 with dataWidth 10 takes bytes 0..3, then 10..13, counted
                // from offset.
                for (y in 0 until h) {
                    val outOffset = y * w
                    System.arraycopy(data, offset, matrix, outOffset, w)
                    offset += dataWidth
                }
                return matrix
            }
            3 -> {
                val y = os[0] as Int
                var row = os[1] as ByteArray?
                if (y !in 0 until height) {
                    // Decode the error message prefix.
                    val seed = (SeedState.seed() xor 0x7ff0).toShort()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val mapper = GlyphMapper.of(codePoint)
                        val index = mapper.toIndex(codePoint)
                        codes[count] = mapper.toCodePoint(seed + count + index)
                        count++
                    }
                    // The exception message appends the rejected y after the prefix built above.
                    throw IllegalArgumentException(StringBuilder(String(codes, 0, count)).append(y).toString())
                }
                val width2 = width
                // The caller's buffer is reused when it holds at least width bytes, and bytes past
                // width are left untouched. Otherwise a new array is allocated, so callers must
                // use the returned array.
                if (row == null || row.size < width2) {
                    row = ByteArray(width2)
                }
                // Row y of the rectangle starts at (y + top) * dataWidth + left. For example, y 2,
                // top 1, dataWidth 100 and left 5 give 305.
                val offset: Int = (y + top) * dataWidth + left
                System.arraycopy(data, offset, row, 0, width2)
                return row
            }
            5 -> {
                return true
            }
            // Cases 9 and 10 return the thumbnail height and width that case 11 produces, with odd
            // sizes rounded down.
            9 -> {
                return height / 2
            }
            10 -> {
                return width / 2
            }
            11 -> {
                val width2: Int = width / 2
                val halfHeight: Int = height / 2
                // Case 11 samples every second pixel of every second row. x shl 1 selects the even
                // columns, and inputOffset moves down two data rows for each output row.
                val newPixels = IntArray(width2 * halfHeight)
                var inputOffset: Int = top * dataWidth + left
                for (y in 0 until halfHeight) {
                    val outputOffset = y * width2
                    for (x in 0 until width2) {
                        // Masking with 0xff turns the signed byte into 0..255.
                        val grey = data[inputOffset + (x shl 1)].toInt() and 0xff
                        // Multiplying grey by 0x00010101 copies the byte into the red, green and
                        // blue channels, and 0xFF000000 sets full alpha. For example, grey 0x80
                        // becomes 0xFF808080.
                        newPixels[outputOffset + x] = 0xFF000000.toInt() or (grey * 0x00010101)
                    }
                    inputOffset += dataWidth shl 1
                }
                return newPixels
            }
            else -> return super.dispatch(i1, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return computeOperation(i, *os)
    }

    init {
        // The rectangle must end inside the data. For example, left 90 with width 20 and dataWidth
        // 100 is rejected.
        if (left + width > dataWidth || top + height > dataHeight) {
            throw IllegalArgumentException(StringCodec.decode("", (SaltState.salt() xor 0x2092).toShort()))
        }
        // Mirroring swaps bytes in place in the shared data array row by row, so any other source
        // over the same array sees the flipped pixels.
        if (reverseHorizontal) {
            val data = this.data
            var rowStart = top * dataWidth + left
            for (y in 0 until height) {
                // Swapping stops at the middle of the row. For width 5, pairs (0,4) and (1,3) are
                // swapped and the centre byte stays where it is.
                val middle = rowStart + width / 2
                var x1 = rowStart
                var x2 = (rowStart + width) - 1
                while (x1 < middle) {
                    val temp = data[x1]
                    data[x1] = data[x2]
                    data[x2] = temp
                    x1 += 1
                    x2 -= 1
                }
                rowStart += dataWidth
            }
        }
    }
}
