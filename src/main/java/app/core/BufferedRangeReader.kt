/*
 * Reads bytes from a BinaryChannel's buffer into a sink while tracking its own read position.
 * dispatch and close both go through readInternal, which selects a branch by i modulo a
 * KeyState-derived value: one branch returns the source's WaitQueue, one marks the reader closed
 * and one performs a read. The read branch requires an open reader and an unchanged head segment,
 * asks the source for bytes up to position + byteCount, then copies at most byteCount bytes
 * starting at position. currentChunk and chunkOffset record the head segment and its pos at the
 * moment they are first seen. close() passes its own fixed key to readInternal.
 */
package app.core

@KeepMarker4
class BufferedRangeReader(@KeepMarker4 binaryChannel: BinaryChannel) : Closeable2 {
    @JvmField
    var closed: Boolean = false
    @JvmField
    var chunkOffset: Int
    @JvmField
    val source: BinaryChannel = binaryChannel
    @JvmField
    val buffer: Buffer2 =
        binaryChannel.dispatch(230764) as Buffer2
    @JvmField
    var currentChunk: Segment2? = buffer.head
    @JvmField
    var position: Long = 0

    init {
        val head = currentChunk
        // chunkOffset is -1 while the buffer has no head; the read branch adopts the head and its
        // pos once data has arrived.
        chunkOffset = if (head != null) head.pos else -1
    }
    companion object {
        @JvmStatic
        @KeepMarker4
        fun elementAtOrFetch(i: Int, vararg args: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val array = args[0] as Array<Any?>
                    val index = args[1] as Int
                    val fallback = args[2] as Dispatchable16<*, *>
                    // Indexes from 0 through lastIndex return the element; negative indexes and
                    // indexes past the end go to fallback, e.g. a 3-element array with index 3
                    // calls fallback with 3.
                    if (index >= 0 && index <= ArrayUtil.lastIndex(array)) {
                        array[index]
                    } else {
                        fallback.dispatch(193148, index)
                    }
                }
                else -> null
            }
        }
    }

    private fun readInternal(i: Int, vararg args: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            869 -> source.dispatch(50750) as WaitQueue
            1549 -> {
                closed = true
                null
            }
            1767 -> {
                val sink = args[0] as Buffer2
                val byteCount = args[1] as Long
                if (closed) {
                    // Decodes the message for reading after close
                    val messageKey = (RandomSource.nextInt() xor 0x3717).toShort().toInt()
                    val messageCodes = IntArray("".length)
                    val messageReader = CodePointReader("")
                    var messageLength = 0
                    while (messageReader.hasNext()) {
                        val codePoint = messageReader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        messageCodes[messageLength] =
                            codec.fromCode(messageKey + messageLength + codec.toCode(codePoint))
                        messageLength++
                    }
                    throw IllegalStateException(String(messageCodes, 0, messageLength))
                }
                // Reading is allowed only when no segment has been captured yet, or when the
                // captured segment is still buffer.head at the same pos; a head that changed after
                // capture makes the read throw.
                if (!(currentChunk == null || (currentChunk === buffer.head && chunkOffset == buffer.head!!.pos))) {
                    val message: String = NotSerializableKt.decodeWire(
                        "",
                        (RandomSource.nextInt() xor 0x3082).toShort()
                    )
                    throw IllegalStateException(message)
                }
                // The size check below, not this Boolean, decides how many bytes are copied.
                source.dispatch(111059, LongAdd.add(position, byteCount)) as Boolean
                // If the buffer was empty at construction, the first head segment that exists
                // after the request becomes the captured one.
                if (currentChunk == null && buffer.head != null) {
                    val head = buffer.head
                    currentChunk = head
                    chunkOffset = head!!.pos
                }
                // Reads at most what lies past position: with size 100, position 90 and byteCount
                // 32, readAt is 10; with position 100 it is 0, and -1 is returned to signal end of
                // data.
                val readAt = Math.min(byteCount, buffer.size - position)
                if (readAt <= 0L) {
                    -1L
                } else {
                    buffer.dispatch(368361, sink, position, readAt)
                    // Only this reader's position advances, so the next read starts right after
                    // the bytes just copied.
                    position = LongAdd.add(position, readAt)
                    readAt
                }
            }
            else -> null
        }
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return readInternal(i, *args)
    }

    override fun close() {
        readInternal(120496)
    }
}
