/*
 * Writes Buffer2 contents to an OutputStream segment by segment and exposes close, flush and
 * toString through one code-keyed dispatcher. The write branch consumes exactly the requested byte
 * count from the buffer head. It advances segment positions, shrinks the buffer size and returns
 * emptied segments to ObjectPool. The companion adds a lookup that matches a NamedFlag among the
 * items of a single-element collection.
 */
package app.core

import java.io.OutputStream

@KeepMarker4
class StreamSink2 constructor(
    @KeepMarker4 val out: OutputStream, @KeepMarker4 val owner: BufferPool
) : Sink2 {

    @KeepMarker4
    override fun toString(): String {
        return dispatchStream(237517) as String
    }

    private fun dispatchStream(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
        869 -> owner
        1549 -> {
            out.close()
            null
        }
        1817 -> {
            out.flush()
            null
        }
        3390 -> {
            val buffer = os[0] as Buffer2
            val longValue = os[1] as Long
            // Passes the buffer's reported size, 0 and the requested count to
            // PointerIconContinuation before any bytes move.
            PointerIconContinuation.createPointerIcon(207208, buffer.dispatch(353029) as Long, 0L, longValue);
            var j = longValue
            while (j > 0) {
                // owner is notified once per chunk, before that chunk is written.
                owner.dispatch(188021)
                val head = buffer.head
                // Each pass writes at most the unread bytes of the head segment; for example, 10
                // requested with head pos 4 and limit 10 writes 6 now and 4 from the next segment.
                val min = Math.min(j, (head!!.limit - head!!.pos).toLong()).toInt()
                out.write(head!!.data, head!!.pos, min)
                head!!.pos = IntMath2.add(head!!.pos, min)
                buffer.size = buffer.size - min

                // A fully read segment is unlinked, its successor becomes head and the old one
                // goes to ObjectPool; the !! assumes a head exists while bytes remain.
                if (head!!.pos == head!!.limit) {
                    buffer.head = head!!.dispatch(287777) as Segment2?
                    ObjectPool.recycle(head)
                }
                j -= min
            }
            null
        }

        3460 -> {
            val builder = StringBuilder()
            val first = KeyState.key()
            val s = ((first or 0x5878) and (first.inv() or 22648.inv())).toShort()
            val second = KeyState.key()
            val s1 = ((second or 0x6398) and (second.inv() or 25496.inv())).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var cnt = 0
            while (reader.hasNext()) {
                val entry = reader.next()
                val cp = CodePointCategory.of(entry)
                val cl = cp.byteLength(entry)
                codes[cnt] = cp.toCodePoint(MathOps.plus(MathOps.plus(s.toInt(), cnt), cl) - s1)
                cnt = NumberOps.sum(cnt, 1)
            }
            // The result is the text built by the decoding loop, then out's string form, then a
            // closing parenthesis.
            builder.append(String(codes, 0, cnt)).append(out).append(')').toString()
        }
        else -> null
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchStream(i, *os)

    companion object {

        @JvmStatic
        fun findByKey(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val key = os[0] as NamedFlag
                val source = os[1] as Definition
                val v = source.dispatch(33315) as Collection<Dispatchable149>
                // Returns null unless exactly one element exists; otherwise it returns the first
                // item whose flag equals key, or null if none match.
                if (v.size != 1) null
                else v.first().dispatch(11769).let { it as List<IndexedItem> }
                    .find { (it.dispatch(85327) as NamedFlag) == key }
            }

            else -> null
        }
    }
    
    override fun close() {
        dispatchStream(212584)
    }

    override fun flush() {
        dispatchStream(147623)
    }
}
