/*
 * Presents a LongArray as an ItemSequence whose iterator comes from dispatch case 2334 through
 * LongIterators.wrapLongs. It also offers a helper that streams an InputStream into a gzip file in
 * 8192-byte chunks.
 */
package app.core

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.zip.GZIPOutputStream

@Keep2
class LongArrayIterable2(@JvmField val values: LongArray) : ItemSequence<Long> {
    override fun iterator(): Iterator<Long> = dispatch(201858) as Iterator<Long>
    override fun dispatch(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x4f9f5f50 xor DispatchKey.value())) {
            2334 -> return LongIterators.wrapLongs(379866, values) as LongArrayIterator
            else -> return null
        }
    }

    companion object {
        @JvmStatic
        fun writeGzip(input: InputStream?, outputFile: File) {
            // A null input returns before outputFile is opened.
            if (input == null) return
            val buf = ByteArray(8192)
            var out: GZIPOutputStream? = null
            try {
                out = GZIPOutputStream(FileOutputStream(outputFile))
                while (true) {
                    val count = input.read(buf)
                    // A read of 0 or -1 ends the copy loop.
                    if (count <= 0) break
                    out.write(buf, 0, count)
                }
                // finish completes the gzip data before the stream is handed to DeviceUtils in
                // finally.
                out.finish()
            } finally {
                DeviceUtils.dispatch(145813, out)
            }
        }
    }
}
