/*
 * Wraps a session's source as a closable reader and answers integer-coded requests with one of
 * three actions: returning a timeout wrapper built from that source, checking the session's state,
 * or reading from the source into a sink. The state check moves the session from state 5 to state
 * 6 after one call on the session with the buffer. It throws for any state other than 5 or 6. The
 * read path forwards to the session's source. On an IOException it notifies the session's
 * connection and this reader, then rethrows.
 */
package app.core

import java.io.IOException

@KeepName
abstract class AbstractReader @KeepName constructor(@JvmField val session: Session2) : Closeable2 {
    @JvmField
    var closed: Boolean = false

    /**
     * Built once at construction from whatever the source returns for its code, so a result that
     * is not a BaseTimeout fails the cast when the reader is created.
     */
    @KeepName
    @JvmField
    val buffer: TimeoutWrapper2 = TimeoutWrapper2(session.source.dispatch(204230) as BaseTimeout)

    // Codes are reduced modulo a runtime key before being matched.
    private fun handle(i: Int, vararg os: Any?): Any? {
        var o: Any? = null
        when (i % (0x4f9f5f50 xor DispatchSeed.get())) {
            1 -> o = buffer
            2 -> {
                // State 6 is left as is. State 5 is the only state that is allowed to advance.
                if (session.state != 6) {
                    if (session.state == 5) {
                        Session2.call(257085, session, buffer)
                        session.state = 6
                    } else {
                        // Any other state ends in an IllegalStateException whose message is a
                        // decoded text followed by the state number.
                        val builder = StringBuilder()
                        val s = KeyFolder.fold(DispatchSeed.get(), 2151).toShort().toInt()
                        val i1 = DispatchSeed.get()
                        val s1 = ((i1 or 0x4bff) and (i1.inv() or 19455.inv())).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var i2 = 0
                        while (cursor.hasNext()) {
                            val i3 = cursor.next()
                            val f = CharCodec.of(i3)
                            val code = f.decode(i3)
                            // bitwise addition of the current index
                            var i4 = s
                            var i5 = i2
                            while (i5 != 0) {
                                val i6 = i4 xor i5
                                i5 = (i4 and i5) shl 1
                                i4 = i6
                            }
                            codes[i2] = f.encode(AddOps.sum(i4, code) - s1)
                            i2 = PlusOps.plus(i2, 1)
                        }
                        val s2 = builder.append(String(codes, 0, i2)).append(session.state).toString()
                        throw IllegalStateException(s2)
                    }
                }
            }
            869 -> o = buffer
            1767 -> {
                val sink = os[0] as SinkBuffer
                val longValue = os[1] as Long
                val longValue1: Long
                try {
                    // The source's result is cast to Long, so the read fails if the source returns
                    // anything else.
                    longValue1 = session.source.dispatch(170595, sink, longValue) as Long
                } catch (e: IOException) {
                    val connection = session.connection
                    // The connection must be non-null here. The original IOException is rethrown
                    // only after both notifications have run.
                    connection!!.dispatch(88262)
                    dispatch(95927)
                    throw e
                }
                o = longValue1
            }
            else -> return null
        }
        return o
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }
}
