/*
 * Reads a header block that may be split across several HTTP/2 frames. Each read is served from
 * the current frame's remaining payload. When that payload is used up, the reader reads the next
 * frame header from the source and accepts only frames of type 9 on the same stream. It returns -1
 * once the current frame carries flag bit 4. The companion maps a navigation target to its navId,
 * or to its class's simple name for other targets.
 */
package app.core

import java.io.IOException
import java.util.logging.Level
import java.util.logging.Logger

import okhttp3.internal.http2.Http2

@KeepMarker4
class Http2Reader(
    @KeepMarker4 @JvmField val source: BinaryChannel,
) : Dispatchable123 {

    companion object {
        @JvmStatic
        fun navIdOf(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor DispatchSalt.get())) {
            6 -> {
                // Only CardHolderFragment and CardFragment2 expose navId here, and every other
                // target falls back to its class's simple name.
                val target = os[0] as NavTarget
                when (target) {
                    is CardHolderFragment -> target.navId
                    is CardFragment2 -> target.navId
                    else -> target.javaClass.simpleName
                }
            }
            else -> null
        }
    }

    @JvmField
    var pendingWindow = 0

    @JvmField
    var lastStreamId = 0

    @JvmField
    var frameLength = 0

    @JvmField
    var bytesRemaining = 0

    @JvmField
    var frameFlags = 0

    private fun dispatchFrame(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor DispatchSalt.get())) {
        1 -> frameFlags
        2 -> frameLength
        3 -> pendingWindow
        4 -> lastStreamId
        869 -> source.dispatch(350036) as SourceTimeout?
        1549 -> null
        // Reads from the current frame, moving on to the following frames of the same stream when it is used up.
        1767 -> {
            val sink = os[0] as Buffer2
            val byteCount = os[1] as Long
            var read = -1L
            while (true) {
                val remaining = bytesRemaining
                read = -1L
                if (remaining != 0) {
                    // A read never crosses the frame boundary, so a request for 8192 bytes with
                    // 100 remaining reads at most 100.
                    val count = source.dispatch(5604, sink, Math.min(byteCount, remaining.toLong())) as Long
                    // On -1 from the source, bytesRemaining is left unchanged and -1 is returned.
                    if (count != -1L) {
                        bytesRemaining -= count.toInt()
                        read = count
                    }
                    break
                }
                source.dispatch(36209, pendingWindow.toLong())
                pendingWindow = 0
                // Bit 4 marks the last frame of the block, so an exhausted frame with this flag
                // ends the read with -1.
                if (BitOps.mask(frameFlags, 4) != 0) break
                val frame = lastStreamId
                bytesRemaining = Invoker4.dispatchStatic(161192, source) as Int
                frameLength = bytesRemaining
                val type = BitOps.mask(source.readByte().toInt(), 255)
                frameFlags = BitOps.mask(source.readByte().toInt(), 255)
                if ((LogHolder.dispatchStatic(138136) as Logger).isLoggable(Level.FINE)) {
                    (LogHolder.dispatchStatic(138136) as Logger).fine(
                        Http2.frameLog(true, lastStreamId, frameLength, type, frameFlags)
                    )
                }
                // Masking with Int.MAX_VALUE clears the top bit, leaving a 31-bit stream id.
                lastStreamId = BitOps.mask(source.readInt(), Int.MAX_VALUE)
                val streamId = lastStreamId
                // Type 9 is CONTINUATION in HTTP/2, and any other type aborts with an exception
                // carrying the type number.
                if (type != 9) {
                    throw IOException(type.toString() + StringDecoder7.decode("", (DecodeSalt.get() xor 5889).toShort()))
                }
                // A frame on the same stream loops back so that its payload is read, while a
                // different stream id falls through to throw.
                if (streamId == frame) continue
                val key1 = (DispatchSalt.get() xor 0x403b).toShort().toInt()
                val key2 = (DispatchSalt.get() xor 0x4c6).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodeReader("")
                var n = 0
                while (reader.hasNextCode()) {
                    val code = reader.nextCode()
                    val mapper = CodeMapper.forCode(code)
                    codes[n] = mapper.fromValue(key1 + n + mapper.toValue(code) - key2)
                    n++
                }
                throw IOException(String(codes, 0, n))
            }
            read
        }
        else -> null
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchFrame(i, *os)

    override fun close() {
        // This goes through dispatchFrame with a fixed code, so what runs depends on that code
        // modulo the salt divisor.
        dispatchFrame(208747)
    }

}
