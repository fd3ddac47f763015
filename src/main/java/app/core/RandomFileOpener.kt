/*
 * Opens a RandomAccessFile and wraps it in a FileSource2, in one of two ways. Case 1 truncates the
 * file, builds a source over the given upstream, byte string and long, and runs
 * FileSource2.copyChannel with EMPTY_KEY. Case 2 reads from offset 0 with length 32, checks that
 * the bytes match ENTRY_KEY, reads two longs, and then reads a second block whose position and
 * length come from those longs. When the bytes do not match, case 2 throws IOException instead.
 * The companion computes Arrays.hashCode.
 */
package app.core

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.util.Arrays
import kotlin.jvm.internal.DefaultConstructorMarker

@Preserved
public class RandomFileOpener private constructor() {
    public constructor(marker: DefaultConstructorMarker?) : this()

    private fun openFile(code: Int, vararg args: Any?): Any? {
        val fileSource2: FileSource2
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val file = args[0] as File
                val source = args[1] as UpstreamSource
                val byteString = args[2] as ByteString2
                val longValue = args[3] as Long
                // The access mode is rebuilt at runtime by a code-point shift keyed by
                // KeyState.key(). The term (doubled and modeKey) + (doubled or modeKey) equals
                // doubled + modeKey; for example, 6 and 3 give 2 + 7 = 9.
                val modeKey = KeyMix.mix(KeyState.key(), 3430).toShort().toInt()
                val modeChars = IntArray("".length)
                val modeReader = CodePointReader("")
                var modeLength = 0
                while (modeReader.hasNext()) {
                    val codePoint = modeReader.next()
                    val codec = CharCodec.of(codePoint)
                    val decoded = codec.decode(codePoint)
                    val doubled = SumOp.sum(modeKey, modeKey)
                    modeChars[modeLength] = codec.encode(decoded - AddOp.add((doubled and modeKey) + (doubled or modeKey), modeLength))
                    // (n and 1) + (n or 1) equals n + 1, so this advances by one; for example, 2
                    // gives 0 + 3 = 3.
                    modeLength = (modeLength and 1) + (modeLength or 1)
                }
                val mode = String(modeChars, 0, modeLength)
                val randomAccessFile = RandomAccessFile(file, mode)
                fileSource2 = FileSource2(randomAccessFile, source, 0L, byteString, longValue, null)
                // Truncation comes after the FileSource2 is built but before copyChannel runs, so
                // any earlier file content is gone before anything is written.
                randomAccessFile.setLength(0L)
                // EMPTY_KEY is passed with -1 for both long arguments.
                FileSource2.copyChannel(241740, fileSource2, FileSource2.EMPTY_KEY, -1L, -1L)
            }
            2 -> {
                val file = args[0] as File
                val key = KeyState.key()
                // (key or 0xa4) and (key.inv() or 164.inv()) equals key xor 0xa4, because 0xa4 is
                // 164; for example, a key of 0xff gives 0x5b.
                val mode = StringDecoder.decode("", ((key or 0xa4) and (key.inv() or 164.inv())).toShort())
                val randomAccessFile = RandomAccessFile(file, mode)
                val channel: FileChannel = randomAccessFile.channel
                val channelWriter = ChannelWriter(channel)
                val buffer2 = Buffer2()
                channelWriter.call(237895, 0L, buffer2, 32L)
                // The buffer is compared against ENTRY_KEY over the length that ENTRY_KEY itself
                // reports through code 372200. The two readLong calls then consume the next 16
                // bytes.
                if (buffer2.call(276581, (FileSource2.ENTRY_KEY.call(372200) as Int).toLong()) as ByteString2? == FileSource2.ENTRY_KEY) {
                    val readLong = buffer2.readLong()
                    val readLong2 = buffer2.readLong()
                    val buffer = Buffer2()
                    // The second block's position is readLong plus 32 (100 gives 132), and its
                    // requested length is readLong2.
                    channelWriter.call(237895, QueryAdapter.sum(readLong, 32L), buffer, readLong2)
                    val byteString2 = buffer.call(169625) as ByteString2?
                    fileSource2 = FileSource2(randomAccessFile, null, readLong, byteString2, 0L, null)
                } else {
                    val messageKey = KeyBlend.blend(SeedSource.seed(), 31506).toShort().toInt()
                    val messageChars = IntArray("".length)
                    val messageReader = CodePointReader("")
                    var messageLength = 0
                    while (messageReader.hasNext()) {
                        val codePoint = messageReader.next()
                        val codec = CharCodec.of(codePoint)
                        messageChars[messageLength] = codec.encode(codec.decode(codePoint) - (AddOp.add(messageKey, messageKey) + messageLength))
                        messageLength = AddOp.add(messageLength, 1)
                    }
                    val message = String(messageChars, 0, messageLength)
                    throw IOException(message)
                }
            }
            else -> return null
        }
        return fileSource2
    }

    @Throws(IOException::class)
    public fun call(code: Int, vararg args: Any?): Any? = openFile(code, *args)

    public companion object {
        @JvmStatic
        public fun dispatch(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                // Arrays.hashCode is content-based and returns 0 for a null array.
                5 -> return Arrays.hashCode(args[0] as Array<*>?)
            }
            return null
        }
    }
}
