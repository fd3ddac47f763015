/*
 * Builds framed messages into the sink's encoder in a header byte, length byte, optional 4-byte
 * mask key, payload layout, with length tiers at 125, 126 and 127. The companion writes one short
 * frame from a FramePayload and flushes the sink. The instance path writes a header for any length
 * and then moves that many bytes out of the internal buffer. Both paths share the masking flag,
 * the reused mask key array, the cursor and the Random. Both refuse to write and throw IOException
 * while reading is true.
 */
package app.core

import java.io.IOException
import java.util.Random

@KeepMarker4
class FrameWriter(
    @JvmField val masking: Boolean,
    @JvmField val sink: ByteChannelSink,
    @JvmField val random: Random
) {
    /**
     * When set, both write paths throw instead of writing anything.
     */
    @JvmField var reading = false
    @JvmField var closed = false
    /**
     * Obtained from the sink once, at construction; both write paths append to it and use its size
     * to find where a payload starts.
     */
    @JvmField val encoder: Buffer2 = sink.dispatch(272971) as Buffer2
    @JvmField val buffer: Buffer2 = Buffer2()
    @JvmField val writer: StreamWriter = StreamWriter(this)
    /**
     * Allocated only when masking is on; the later non-null assertions run only inside masking
     * branches, which relies on this.
     */
    @JvmField val maskKey: ByteArray? = if (masking) ByteArray(4) else null
    @JvmField val deflater: BufferCursor? = if (masking) BufferCursor() else null

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun dispatchStatic(id: Int, vararg args: Any?): Any? = when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
            // Reports whether the given float array has any elements.
            6 -> (args[0] as FloatArray).isNotEmpty()
            0x5 -> {
                val frameWriter = args[0] as FrameWriter
                val opcode = args[1] as Int
                val payload = args[2] as FramePayload
                if (!frameWriter.reading) {
                    val payloadSize = payload.dispatch(195717) as Int
                    // Payloads over 125 bytes cannot fit the single length byte this path writes,
                    // so they are rejected before any byte reaches the encoder.
                    if (payloadSize > 125) {
                        val offset = SeedMixer.mix(MaskSeed.value(), -7268).toShort()
                        val seed = MaskSeed.value()
                        throw IllegalArgumentException(StringDecoder.decode("", offset, (seed xor -17615).toShort()).toString())
                    }
                    // The first byte merges the opcode with flag 128.
                    frameWriter.encoder.dispatch(130488, ByteFlags.merge(opcode, 128))
                    if (frameWriter.masking) {
                        // With masking, the length byte also carries the 128 bit, so a 10-byte
                        // payload gives 10 or 128 = 138.
                        frameWriter.encoder.dispatch(188043, payloadSize or 128)
                        val key = frameWriter.maskKey!!
                        // A fresh key is drawn into the shared array for each frame, overwriting
                        // the previous frame's key.
                        frameWriter.random.nextBytes(key)
                        frameWriter.encoder.dispatch(176530, frameWriter.maskKey)
                        if (payloadSize > 0) {
                            // Records the encoder size before the payload is appended, so the
                            // cursor can later be moved to the payload's first byte.
                            val pos = frameWriter.encoder.size
                            frameWriter.encoder.dispatch(76767, payload)
                            val cursor = frameWriter.deflater!!
                            frameWriter.encoder.dispatch(126637, cursor)
                            // The cursor is placed at the payload start and handed with the key to
                            // ErrorCodes.instance, then closed; the same cursor object serves
                            // every masked frame.
                            cursor.dispatch(306963, pos)
                            ErrorCodes.instance.dispatch(226386, cursor, frameWriter.maskKey)
                            cursor.close()
                        }
                    } else {
                        frameWriter.encoder.dispatch(276294, payloadSize)
                        frameWriter.encoder.dispatch(191877, payload)
                    }
                    // Each frame is flushed as soon as it is written.
                    frameWriter.sink.flush()
                    null
                } else {
                    // Reached only while reading is true; builds a message and throws IOException.
                    val offset = SeedMixer.mix(DispatchSeed.value(), 30571).toShort()
                    val mask = SeedFolder.fold(DispatchSeed.value(), 13584).toShort()
                    val codePoints = IntArray("".length)
                    val chars = CharCursor("")
                    var index = 0
                    while (chars.hasMore()) {
                        val codePoint = chars.nextCodePoint()
                        val category = CodePointCategory.of(codePoint)
                        val value = category.decode(codePoint)
                        codePoints[index] = category.encode(IntFolder.fold(IntJoiner.join(IntMixer.mix(offset.toInt(), index), value), mask.toInt()))
                        index++
                    }
                    throw IOException(String(codePoints, 0, index))
                }
            }
            else -> null
        }
    }

    /**
     * Keys are reduced by the same seed expression as in the companion.
     */
    @Throws(IOException::class)
    fun dispatch(id: Int, vararg args: Any?): Any? = when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
        1 -> closed
        2 -> random
        3 -> {
            // Writes a header for the given opcode and length, then moves length bytes from buffer
            // into the encoder.
            val opcode = (args[0]) as Int
            val length = (args[1]) as Long
            val finalFrame = (args[2]) as Boolean
            val isControlFrame = (args[3]) as Boolean
            if (!reading) {
                var b0: Int = opcode
                // A non-final frame drops the opcode entirely: opcode 1 gives b0 = 1 when final
                // and 0 when not.
                if (!finalFrame) b0 = 0
                // The control flag sets the high bit, so a final control frame with opcode 1 gives
                // 129.
                if (isControlFrame)
                    b0 = b0 or 128
                encoder.dispatch(303153, b0)
                var b1: Int = 0
                if (masking) b1 = b1 or 128
                when {
                    // Up to 125 fits in the second byte, up to 65535 writes marker 126 then the
                    // length, and anything larger writes 127 then the full Long; a length of 300
                    // takes the middle branch.
                    length <= 125L -> {
                        encoder.dispatch(379893, LengthFlags.merge(length.toInt(), b1))
                    }
                    length <= 65535L -> {
                        encoder.dispatch(107466, LengthFlags.merge(b1, 126))
                        encoder.dispatch(287812, length.toInt())
                    }
                    else -> {
                        b1 = b1 or 127
                        encoder.dispatch(111303, b1)
                        encoder.dispatch(76775, length)
                    }
                }
                // Same masking sequence as the companion, but the payload bytes come from buffer.
                if (masking) {
                    val key = maskKey!!
                    random.nextBytes(key)
                    encoder.dispatch(3865, maskKey)
                    // An empty payload still gets a key written but skips the cursor step.
                    if (length > 0L) {
                        val pos = encoder.size
                        encoder.dispatch(14901, buffer, length)
                        val cursor = deflater!!
                        encoder.dispatch(57571, cursor)
                        cursor.dispatch(353007, pos)
                        ErrorCodes.instance.dispatch(111276, cursor, maskKey)
                        cursor.close()
                    }
                } else
                    encoder.dispatch(306513, buffer, length)
                sink.dispatch(112701)
                null
            } else {
                // Reading is set, so no frame is written and IOException is thrown.
                val offset = (MaskSeed.value() xor 0xffffbd85.toInt()).toShort()
                val codePoints = IntArray("".length)
                val chars = CharCursor("")
                var index = 0
                while (chars.hasMore()) {
                    val codePoint = chars.nextCodePoint()
                    val category = CodePointCategory.of(codePoint)
                    val value = category.decode(codePoint)
                    val shift = IntFolder.fold(IntMixer.mix(offset.toInt(), offset.toInt()), offset.toInt()) + index
                    codePoints[index] = category.encode(value - shift)
                    index++
                }
                throw IOException(String(codePoints, 0, index))
            }
        }
        else -> null
    }

}
