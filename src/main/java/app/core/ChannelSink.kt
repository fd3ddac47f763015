/*
 * A write sink bound to a Session2 that forwards writes, flushes and closing to the session's
 * identity object while tracking a closed flag. Every operation goes through handle, which picks a
 * branch from the key's remainder against a seed-derived divisor; close() and flush() call it with
 * fixed keys. Closing happens once: the first call marks the sink closed, hands writeBuffer to the
 * session and sets the session state to 3, and later closes or flushes do nothing. A write after
 * close throws IllegalStateException. The companion reads a length-prefixed list of doubles from a
 * Parcel.
 */
package app.core

import android.os.Parcel

@KeepMarker4
class ChannelSink @KeepMarker4 constructor(@JvmField val session: Session2) : Sink2 {
    /**
     * Set only by the close branch; the flush and write branches check it first.
     */
    @JvmField
    var closed: Boolean = false

    @JvmField
    val writeBuffer: TimeoutWrapper2 = TimeoutWrapper2(session.identity.invoke(135164) as BufferPool)

    private fun handle(key: Int, vararg args: Any?): Any? {
        var result: TimeoutWrapper2? = null
        when (key % (0x4f9f5f50 xor DispatchSeed.get())) {
            869 -> result = this.writeBuffer
            1549 -> {
                // Checking before setting keeps the buffer from being dispatched to the session
                // twice.
                if (this.closed) return null
                this.closed = true
                Session2.dispatch(257085, this.session, this.writeBuffer)
                // The state changes only after the buffer has been handed to the session.
                session.state = 3
                return null
            }
            1817 -> {
                if (closed) return null
                session.identity.flush()
                return null
            }
            3390 -> {
                val source = args[0] as Buffer2
                val byteCount = args[1] as Long
                // Writing is only allowed while the sink is open.
                if (BoolOps.differ(closed, true)) {
                    // Checks offset 0 and byteCount against a length read from source before
                    // anything is forwarded.
                    RangeChecks.dispatch(310806, source.invoke(42232) as Long, 0L, byteCount)
                    session.identity.invoke(241284, source, byteCount)
                    return null
                }
                // On a closed sink nothing is written; the exception message is assembled from
                // seed-derived shift and offset values.
                val seed = ErrorSeed.get()
                val shift = ((291.inv() and seed) or (seed.inv() and 0x123)).toShort()
                val offset = (ErrorSeed.get() xor 0x7d1b).toShort()
                val codePoints = IntArray("".length)
                val cursor = CharCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextChar()
                    val category = CodePointCategory.child(ch)
                    val value = category.byteLength(ch)
                    codePoints[length] =
                        category.toCodePoint(IntMath.add(IntArith.add(shift.toInt(), length), value) + offset)
                    length = IntArith.add(length, 1)
                }
                val message = String(codePoints, 0, length).toString()
                throw IllegalStateException(message)
            }
            else -> return null
        }
        return result
    }

    override fun dispatch(key: Int, vararg args: Any?): Any? {
        return handle(key, *args)
    }

    override fun close() {
        handle(296998)
    }

    override fun flush() {
        handle(97742)
    }

    companion object {
        // Reads a length-prefixed list of doubles; returns null when the field is empty.
        @JvmStatic
        fun staticDispatch(key: Int, vararg args: Any?): Any? {
            when (key % (0x4f9f5f50 xor DispatchSeed.get())) {
                2 -> {
                    val parcel = args[0] as Parcel
                    // The returned value is the field's size in bytes; 0 means the field is absent
                    // and yields null rather than an empty list.
                    val readValue = ParcelHelper.readPosition(191852, parcel, args[1] as Int) as Int
                    // The start position is kept so the reader can jump to the field's end
                    // afterwards.
                    val dataPosition = parcel.dataPosition()
                    val list: ArrayList<Double>?
                    if (readValue == 0) {
                        list = null
                    } else {
                        list = ArrayList()
                        val readInt = parcel.readInt()
                        var index = 0
                        while (index < readInt) {
                            list.add(parcel.readDouble())
                            index = IntMath.add(index, 1)
                        }
                        // Skips to start plus size, so bytes beyond the listed doubles are passed
                        // over; for example a size of 20 holding a count of 2 (4 bytes) and two
                        // doubles (16 bytes) ends exactly at the field boundary.
                        parcel.setDataPosition(IntMath.add(dataPosition, readValue))
                    }
                    return list
                }
                else -> return null
            }
        }
    }
}
