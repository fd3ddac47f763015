/*
 * Adapts a Session's output buffer to the Sink interface. Writes, flushes and close all go through
 * handle, where the remainder of the selector picks a branch. close and flush lock on this store
 * and check closed, so a flush after close does nothing and a second close is skipped. The write
 * branch sends the byte count, the source bytes and two built strings to owner.output, and throws
 * IllegalStateException when its guard fails. Closing hands the owner and writer to Session and
 * sets owner.state to 3.
 */
package app.core

import android.util.SparseIntArray

@Preserved
class BufferedStore @Preserved constructor(session: Session) :
    Sink {
    @JvmField
    val owner: Session
    /**
     * Wraps the timeout object that init obtains from the session output.
     */
    @JvmField
    val writer: TimeoutWrapper2
    /**
     * Set under the lock in close, which makes close run its body at most once.
     */
    @JvmField
    var closed = false

    private fun handle(i: Int, vararg os: Any?): Any? {
        var result: TimeoutWrapper2? = null
        when (i % (0x4f9f5f50 xor DispatchKey.value())) {
            869 -> result = writer
            // closed is set before any output call, so if a later step throws, the store still
            // counts as closed and further close calls skip.
            1549 -> synchronized(this) {
                if (!closed) {
                    closed = true
                    val output: BufferPool = owner.output
                    val key = MaskKey.value()
                    val written = output.dispatch(
                        262250,
                        StringDecoder6.decode("", ((key or 0x5cad) and (key.inv() or 23725.inv())).toShort())
                    ) as BufferPool?
                    Session.dispatchStatic(
                        257085,
                        owner, writer
                    )
                    // Set last, after the output write and the Session call.
                    owner.state = 3
                }
            }
            1817 -> synchronized(this) {
                if (!closed) {
                    owner.output.flush()
                }
            }
            3390 -> {
                val source = os[0] as Buffer2
                val byteCount = os[1] as Long
                // A zero byteCount writes nothing. Otherwise the count, a string, the source bytes
                // and a string again go to owner.output in that order.
                if (BoolOps.test(closed, true)) {
                    if (byteCount != 0L) {
                        val afterLength = owner.output.dispatch(195554, byteCount) as BufferPool?
                        val output: BufferPool = owner.output
                        val s = BitBlend.blend(ShortKey.value(), -4728).toShort()
                        val codes = IntArray("".length)
                        val cursor = CodePointReader("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.next()
                            val codec = GlyphCodec.of(ch)
                            codes[index] = codec.fromCode(codec.toCode(ch) - ((s.toInt() and index) + (s.toInt() or index)))
                            index++
                        }
                        val decoded = String(codes, 0, index)
                        val afterPrefix = output.dispatch(296783, decoded) as BufferPool?
                        owner.output.dispatch(333372, source, byteCount)
                        val afterData = owner.output.dispatch(246902, decoded) as BufferPool?
                    }
                } else {
                    val s = BitFold.fold(DispatchKey.value(), 26896).toShort()
                    val codes = IntArray("".length)
                    val cursor = CodePointReader("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = GlyphCodec.of(ch)
                        val code = codec.toCode(ch)
                        val offset = (s.toInt() and index) + (s.toInt() or index)
                        codes[index] = codec.fromCode((offset and code) + (offset or code))
                        index = Adder.add(index, 1)
                    }
                    val message = String(codes, 0, index).toString()
                    throw IllegalStateException(message)
                }
            }
            else -> return null
        }
        return result
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    override fun close() {
        handle(124333)
    }

    override fun flush() {
        handle(289592)
    }

    companion object {
        @JvmStatic
        fun containsKey(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    val sparseArray = os[0] as SparseIntArray
                    val key = os[1] as Int
                    // indexOfKey returns a negative value for an absent key, so a non-negative
                    // index means the key is present.
                    sparseArray.indexOfKey(key) >= 0
                }
                else -> null
            }
        }
    }

    init {
        // owner and writer have no initializers, and this block assigns them from the
        // constructor's session parameter.
        owner = session
        writer = TimeoutWrapper2(session.output.dispatch(188882) as TimeLimit?)
    }
}
