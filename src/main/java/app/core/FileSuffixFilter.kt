/*
 * Reads a whole file into a byte array and filters directory entries by a name suffix.
 * readFileBytes sizes a buffer from File.length(), fills it with repeated reads, then trims it if
 * the stream ended early or grows it if more bytes arrive than the reported length. Sizes beyond
 * the Int range raise OutOfMemoryError with a message built from the file and its size. accept and
 * dispatch both go through matchesSuffix, which tests the suffix only after the parent filter
 * accepts the entry.
 */
package app.core

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Arrays

class FileSuffixFilter(s: String) : SuffixFilter(s) {
    companion object {
        /**
         * The branch is chosen by the remainder of i modulo a value derived from KeyState.key();
         * the reading branch expects a File in os[0] and returns a ByteArray, and every other
         * remainder returns null.
         */
        @Throws(IOException::class) @JvmStatic fun readFileBytes(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
                5 -> { val file = os[0] as File
            // The stream is opened before the try block so that the finally block can always hand
            // it, with any recorded failure, to CloseHelper.
            val fis = FileInputStream(file)
            var failure: Throwable? = null
            try {
                val fileSize = file.length()
                val rand1 = (RandomSeeds.nextSeed() xor 0x3fd6).toShort()
                val rand0 = IntOps2.xor(RandomSeeds.nextSeed(), 16980).toShort()
                val prefixCodes = IntArray("".length)
                val prefixReader = CodePointReader("")
                var prefixLength = 0
                while (prefixReader.hasNext()) {
                    val cp = prefixReader.next()
                    val codec = CharCodec.of(cp)
                    // Each output code point is decode(cp) minus (rand1 + index), plus rand0, so
                    // the text depends on both seeds and on the character's position.
                    prefixCodes[prefixLength] = codec.encode(SumOps.plus(codec.decode(cp) - (rand1 + prefixLength), rand0.toInt()))
                    prefixLength++
                }
                val pretty = String(prefixCodes, 0, prefixLength)
                // One ByteArray cannot hold more than Int.MAX_VALUE bytes, so reading stops here
                // before any buffer is allocated.
                if (fileSize > Int.MAX_VALUE) {
                    val builder = StringBuilder().append(pretty).append(file)
                    val middle = KeyedText.decode("", KeyMask.apply(RandomSource.nextInt(), 6386).toShort())
                    builder.append(middle).append(fileSize)
                    val tailKey = ShortMath2.xor(RandomSource.nextInt(), 12328).toShort()
                    val tailCodes = IntArray("".length)
                    val tailReader = CodePointReader("")
                    var tailLength = 0
                    while (tailReader.hasNext()) {
                        val cp = tailReader.next()
                        val codec = CharCodec.of(cp)
                        // Each tail code point is decode(cp) plus twice tailKey plus its index.
                        tailCodes[tailLength] = codec.encode(SumOps.plus(AddOps.plus(IncOps.plus(tailKey.toInt(), tailKey.toInt()), tailLength), codec.decode(cp)))
                        tailLength++
                    }
                    val message = builder.append(String(tailCodes, 0, tailLength)).toString()
                    throw OutOfMemoryError(message)
                } else {
                    val size = fileSize.toInt()
                    // The buffer size is the length reported at this moment; the file may shrink
                    // or grow while it is being read, which the checks below handle.
                    var buffer = ByteArray(size)
                    var totalRead = 0
                    var remaining = size
                    // read may return fewer bytes than requested, so the loop advances totalRead
                    // and shrinks remaining until the buffer is full or read returns -1; for
                    // example, 10000 bytes may arrive as 8192 and then 1808.
                    while (remaining > 0) {
                        val bytesRead = fis.read(buffer, totalRead, remaining)
                        if (bytesRead < 0) break
                        remaining -= bytesRead
                        totalRead += bytesRead
                    }
                    if (remaining > 0) {
                        // The stream ended early, so the result is cut to the bytes actually read;
                        // if 10000 were expected and only 6000 arrived, a 6000-byte array is
                        // returned.
                        buffer = Arrays.copyOf(buffer, totalRead)
                    } else {
                        // The buffer is full, so a single extra read checks whether the file grew;
                        // -1 means the buffer already holds the whole file.
                        val next = fis.read()
                        if (next != -1) {
                            // Extra bytes are collected separately, starting with the byte just
                            // probed, and StreamCopy appends the rest of the stream.
                            val extra = ExposingByteStream(8193)
                            extra.write(next)
                            StreamCopy.invokeStatic(11517, fis, extra, 0, 2, null) as Long
                            val total = SumOps.plus(extra.size(), size)
                            // If the Int sum wraps to a negative number, the combined size exceeds
                            // the Int range.
                            if (total < 0) {
                                val builder = StringBuilder().append(pretty).append(file)
                                val overflowKey = KeyMask.apply(KeyState.key(), 8280).toShort()
                                val overflowOffset = ShortMath2.xor(KeyState.key(), 27847).toShort()
                                val overflowCodes = IntArray("".length)
                                val overflowReader = CodePointReader("")
                                var overflowLength = 0
                                while (overflowReader.hasNext()) {
                                    val cp = overflowReader.next()
                                    val codec = CharCodec.of(cp)
                                    overflowCodes[overflowLength] = codec.encode(SumOps.plus(overflowKey + overflowLength, codec.decode(cp)) - overflowOffset)
                                    overflowLength = SumOps.plus(overflowLength, 1)
                                }
                                val message = builder.append(String(overflowCodes, 0, overflowLength)).toString()
                                throw OutOfMemoryError(message)
                            }
                            val head = extra.dispatch(126622) as ByteArray
                            val grown = Arrays.copyOf(buffer, total)
                            // The extra bytes land right after the original ones; with size 10000
                            // and 300 extra bytes, total is 10300 and the extra bytes fill indices
                            // 10000 to 10299.
                            buffer = ArrayCopy.copyInto(head, grown, size, 0, extra.size())
                        }
                    }
                    buffer
                }
            } catch (e: Throwable) {
                // The failure is kept so that the close step in finally receives it before the
                // exception propagates.
                failure = e
                throw e
            } finally {
                CloseHelper.invokeStatic(92090, fis, failure)
            } }
                else -> { null }
            }
        }
        /**
         * Uses the same modulo-based branch selection; unmatched codes are forwarded to the
         * parent's dispatch.
         */
        private fun matchesSuffix(i: Int, vararg os: Any?): Any? {
            val code = i % (0x4f9f5f50 xor KeyState.key())
            return when (code) {
                1349 -> { val dir = os[0] as File
            val name = os[1] as String
            val pretty = super.accept(dir, name)
            // A rejection by the parent filter short-circuits to false without building the suffix
            // text.
            val endsWith = if (pretty.not()) false else {
                val randShort = KeyState.key().let { (it or 0x1db3) and (it.inv() or 7603.inv()) }.toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val cp = reader.next()
                    val codec = CharCodec.of(cp)
                    // Each suffix code point is decode(cp) minus (2 × randShort + index).
                    codes[count] = codec.encode(codec.decode(cp) - IncOps.plus(randShort + randShort, count))
                    count = SumOps.plus(count, 1)
                }
                name.endsWith(String(codes, 0, count))
            }
            endsWith } else -> super.dispatch(code, *os)
            }
        }
    override fun dispatch(i: Int, vararg os: Any?): Any? = matchesSuffix(i, *os)
    override fun accept(dir: File, name: String): Boolean = matchesSuffix(24371, dir, name) as Boolean
}
