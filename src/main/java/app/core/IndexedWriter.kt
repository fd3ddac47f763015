/*
 * Adapts an Appendable to the Writer API. Single-char and char-array writes are routed through
 * handle, which appends to target. Arrays are wrapped in the reusable buffer so that only the
 * requested slice is appended. The companion adds static helpers for gathering longs by index and
 * for testing every char of a sequence.
 */
package app.core

import java.io.IOException
import java.io.Writer

class IndexedWriter(@JvmField val target: Appendable) : Writer() {

    @JvmField
    val buffer = TextReader()

    override fun close() { handle(258628)
 }

    override fun flush() { handle(270407)
 }

    override fun write(i: Int) { handle(341497, i)
 }

    override fun write(cs: CharArray, i: Int, i1: Int) { handle(42212, cs, i, i1)
 }

    @Throws(IOException::class)
    fun handle(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            4 -> { val intValue = os[0] as Int; target.append(intValue.toChar())
 }
            // The range end is offset plus length, so offset 2 and length 3 append chars 2 through
            // 4.
            5 -> { val cs = os[0] as CharArray; val intValue = os[1] as Int; val intValue1 = os[2] as Int; buffer.chars = cs; target.append(buffer, intValue, intValue + intValue1)
 }
        }
        return null
    }

    companion object {
        @JvmStatic
        fun staticOps(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                // Picks the long at each index listed in the collection, in iteration order, then
                // passes the gathered array on to LongArrayOps.
                2 -> { val ls = os[0] as LongArray; val collection = os[1] as Collection<*>; val ls2 = LongArray(collection.size); var i4 = 0; for (obj in collection) { val intValue = (obj as Number).toInt(); ls2[i4++] = ls[intValue] }; return LongArrayOps.dispatchStatic(199526, ls2) as LongArray }
                // Stops at the first rejected char; an empty sequence returns true.
                3 -> { val sequence = os[0] as CharSequence; val bk = os[1] as Dispatchable16<*, *>; for (c in sequence) if (!(bk.dispatch(1298, Character.valueOf(c)) as Boolean)) return false; return true }
            }
            return null
        }
    }
}
