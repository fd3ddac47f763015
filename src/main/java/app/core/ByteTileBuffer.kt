/*
 * Holds a column of byte tiles and renders them into a 2D byte image scaled by a horizontal and a
 * vertical factor. Static helpers cut a character sequence into windows and test a bundle for a
 * key. Each tile holds (stride + 4) * 17 + 1 bytes, while the stored stride is stride * 17, so a
 * tile is 69 bytes longer than the stored stride. Case 4 writes single bytes into a tile, and case
 * 3 renders every tile with rows stacked from the bottom up.
 */
package app.core

import android.os.Bundle

class ByteTileBuffer(tileCount: Int, stride: Int) {
    @JvmField
    val tiles: Array<ByteTile>
    @JvmField
    val stride: Int
    @JvmField
    val tileCount: Int
    @JvmField
    var cursor: Int

    init {
        // Example: stride 2 gives tiles of (2 + 4) * 17 + 1 = 103 bytes and a stored stride of 34.
        tiles = Array<ByteTile>(tileCount, init = {
            ByteTile(
                AddOps.sum(stride, 4) * 17 + 1
            )
        })
        this.stride = stride * 17
        this.tileCount = tileCount
        cursor = -1
    }

    private fun dispatchInternal(i: Int, vararg x: Any?): Any? {
        var x1: Any? = null
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                x1 = tiles[cursor]
            }

            2 -> {
                x1 = dispatch(103602, 1, 1) as Array<ByteArray>
            }

            3 -> {
                // Scales every tile up and stacks the rows bottom to top.
                val chunkWidth = x[0] as Int
                val chunkHeight = x[1] as Int
                val height: Int = tileCount * chunkHeight
                val width: Int = this@ByteTileBuffer.stride * chunkWidth
                val pixels = Array(height) { ByteArray(width) }
                x1 = pixels
                // Row i comes from tile i / chunkHeight and is written at height - i - 1. For
                // example, with 2 tiles and chunkHeight 3, rows 0 to 2 use tile 0 and land at y 5,
                // 4 and 3.
                for (i in 0 until height) {
                    val y = height - i - 1
                    val tile = tiles[i / chunkHeight]
                    // Each output row replaces the preallocated row, so its length is the tile
                    // size times chunkWidth rather than width.
                    val tileRow = ByteArray(tile.bytes.size * chunkWidth)
                    for (column in tileRow.indices) {
                        // Each source byte is repeated chunkWidth times: column 5 with chunkWidth
                        // 2 reads byte 2.
                        tileRow[column] = tile.bytes[column / chunkWidth]
                    }
                    pixels[y] = tileRow
                }
            }

            4 -> {
                val column = x[0] as Int
                val tileIndex = x[1] as Int
                val b = x[2] as Byte
                // There is no bounds check, so an out-of-range column or tile index throws.
                tiles[tileIndex].bytes[column] = b
            }

        }
        return x1
    }

    fun dispatch(i: Int, vararg x: Any?): Any? {
        return dispatchInternal(
            i,
            *x
        )
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg x: Any?): Any? {
            val result: Any?
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                6 -> {
                    // Cuts the sequence into windows of the given size, moving by the given step.
                    val sequence = x[0] as CharSequence
                    val size = x[1] as Int
                    val step = x[2] as Int
                    val partialWindows = x[3] as Boolean
                    val transform = x[4] as Transformer<*>
                    SizeChecks.run(103602, size, step)
                    val length = sequence.length
                    // Capacity is the number of window starts: length 10 with step 3 gives 3 + 1 =
                    // 4.
                    val capacity = PairSum.of(length / step, if (length % step == 0) 0 else 1)
                    val list = ArrayList<Any?>(capacity)
                    result = list
                    var index = 0
                    // The index >= 0 test ends the loop if index += step overflows.
                    while (index >= 0 && length > index) {
                        var end = IntAdder.add(index, size)
                        // A window that runs past the end, or whose end overflowed, is clipped to
                        // length when partialWindows is true. Otherwise it stops the loop.
                        // Example: length 5, size 3, step 2 gives [0,3) and [2,5), then [4,5) only
                        // if partial.
                        if (end < 0 || end > length) {
                            if (!partialWindows) {
                                break
                            }
                            end = length
                        }
                        list.add(transform.dispatch(16646, sequence.subSequence(index, end)))
                        index += step
                    }
                }

                7 -> {
                    val bundle = x[0] as Bundle?
                    result = bundle != null && bundle.containsKey(
                        KeyText.decode(
                            "",
                            (KeySource.value() xor 0x2286).toShort(),
                            (KeySource.value() xor 0x7cbd).toShort()
                        )
                    )
                }

                else -> return null
            }
            return result
        }
    }
}
