/*
 * Buffers outgoing bytes for one stream of a shared connection and sends them in pieces limited by
 * the stream's write window. Writes append to sinkBuffer and push data out once 16384 bytes are
 * held. Flush and close drain the buffer, and close also sends pendingChunk as a header list or
 * marks the stream finished. The pipe object is the lock: window accounting happens under it, and
 * close sets closed under it, while connection writes happen after it is released. Calls on
 * pipe.monitor bracket each blocking section, with separate calls on the exception path.
 */
package app.core

import android.text.SpannedString

@Keep2
class PipeSink2 @Keep2 constructor(
    @JvmField val pipe: Session2,
    @JvmField var finished: Boolean = false
) : Sink2 {
    @Keep2
    @JvmField
    var pendingChunk: NameValuePairs? = null

    @JvmField
    val sinkBuffer = Buffer2()

    @JvmField
    var closed = false

    private fun drive(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> return pendingChunk
            2 -> closed = os[0] as Boolean
            6 -> {
                val force = os[0] as Boolean
                val toWrite: Long
                val outFinished: Boolean
                synchronized(pipe) {
                    pipe.monitor.dispatch(92100)
                    try {
                        // Wait until the write window allows more bytes or the stream ends.
                        while (pipe.writeBytesTotal >= pipe.writeBytesMaximum &&
                            !finished &&
                            !closed &&
                            pipe.dispatch(95932) == null
                        ) {
                            pipe.dispatch(257097)
                        }
                    } catch (e: Throwable) {
                        pipe.monitor.dispatch(99782)
                        throw e
                    }
                    pipe.monitor.dispatch(291632)
                    pipe.dispatch(111276)

                    // Sends at most the remaining window: with a maximum of 65535, a total of
                    // 60000 and 10000 bytes buffered, 5535 bytes go out.
                    toWrite = minOf(pipe.writeBytesMaximum - pipe.writeBytesTotal, sinkBuffer.size)
                    pipe.writeBytesTotal += toWrite
                    // The finished flag rides on this write only when forced, when the whole
                    // buffer fits in the window, and when pipe.dispatch(276271) reports null.
                    outFinished = force && toWrite == sinkBuffer.size && (pipe.dispatch(276271) == null)
                }
                pipe.monitor.dispatch(326157)
                try {
                    pipe.connection.dispatch(134318, pipe.id, outFinished, sinkBuffer, toWrite)
                } catch (e: Throwable) {
                    pipe.monitor.dispatch(107456)
                    throw e
                }
                pipe.monitor.dispatch(53738)
            }
            1549 -> {
                // The caller must not hold the stream's lock here.
                val notHeld = BoolOps.combine(Thread.holdsLock(pipe), true)
                if (Assertions.enabled && !notHeld) {
                    val seed = KeySeed.value()
                    throw AssertionError(
                        StringCodec.decode("", (((-10924).inv() and seed) or (seed.inv() and 0x2aab.inv())).toShort())
                    )
                }
                val outFinished = synchronized(pipe) {
                    // A second close returns at once because closed is already set.
                    if (closed) return null
                    pipe.dispatch(326152) == null
                }
                if (!pipe.sink.finished) {
                    val hasPendingBytes = sinkBuffer.size > 0L
                    if (pendingChunk != null) {
                        // Flush the remaining data, then send the trailers.
                        while (sinkBuffer.size > 0L) {
                            drive(57561, false)
                        }
                        pipe.connection.dispatch(
                            257103,
                            pipe.id,
                            outFinished,
                            Invoker4.headerList(pendingChunk!!)
                        )
                    } else if (hasPendingBytes) {
                        // Drains with the force flag set, unlike the trailer branch above, where
                        // the trailers follow the data.
                        while (sinkBuffer.size > 0L) {
                            drive(57561, true)
                        }
                    } else if (outFinished) {
                        // With no data and no trailers, an empty write with the finished flag set
                        // still ends the stream when outFinished holds.
                        pipe.connection.dispatch(49904, pipe.id, true, null as Buffer2?, 0L)
                    }
                }
                // Marked closed only after the remaining data has been handed off, under the same
                // lock that guards the early return above.
                synchronized(pipe) {
                    closed = true
                }
                pipe.connection.dispatch(149645)
                pipe.dispatch(76742)
            }
            869 -> {
                return pipe.monitor
            }
            1817 -> {
                val notHeld = BoolMix.combine(Thread.holdsLock(pipe), true)
                if (Assertions.enabled && !notHeld) {
                    throw AssertionError(StringDecoder.decode("", KeyMix.combine(KeyState.key(), 25248).toShort()))
                }
                synchronized(pipe) {
                    pipe.dispatch(222549)
                }
                // Drains everything buffered, calling connection.dispatch(42209) after each pass.
                while (sinkBuffer.size > 0L) {
                    drive(57561, false)
                    pipe.connection.dispatch(42209)
                }
            }
            3390 -> {
                val source = os[0] as Buffer2
                val byteCount = os[1] as Long
                val notHeld = !Thread.holdsLock(pipe)
                if (Assertions.enabled && !notHeld) {
                    val s1 = (KeySeed.value() xor 0xffffe22d.toInt()).toShort()
                    val seed = KeySeed.value()
                    val s2 = (((-28176).inv() and seed) or (seed.inv() and 0x6e0f.inv())).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasMore()) {
                        val code = reader.nextCode()
                        val glyph = GlyphCodec.forCode(code)
                        codes[count] = glyph.fromIndex(
                            CodeMix.combine(IntMath.add(s1 + count, glyph.toIndex(code)), s2.toInt())
                        )
                        count++
                    }
                    throw AssertionError(String(codes, 0, count))
                }
                // Appends byteCount bytes from source, then keeps sending while 16384 or more
                // remain, so fewer than 16384 bytes stay buffered on return.
                sinkBuffer.dispatch(22575, source, byteCount)
                while (sinkBuffer.size >= 16384L) {
                    drive(57561, false)
                }
            }
        }
        return null
    }
    override fun dispatch(i: Int, vararg os: Any?) = drive(i, *os)

    /**
     * Close and flush enter drive with fixed codes rather than calling the branches directly.
     */
    override fun close() {
        drive(9223)
    }

    override fun flush() {
        drive(232037)
    }

    companion object {
        @JvmStatic
        fun toSpanned(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                // Returns the text as a SpannedString, copying it unless it already is one.
                5 -> return SpannedString.valueOf(os[0] as CharSequence)
            }
            return null
        }
    }
}
