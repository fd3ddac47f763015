/*
 * Holds a Long counter in an AtomicLong, and exposes its operations through a selector-based
 * dispatch that routes to counterOperation. The case is picked by the remainder of the selector
 * modulo 0x4f9f5f50 xor SwitchKey.current(), so the same int maps to different cases if that key
 * changes. A static helper searches a CharArray backwards with a predicate.
 */
package app.core

import java.util.concurrent.atomic.AtomicLong

open class AtomicCounter(value: Long) : Dispatcher66 {
    @JvmField val counter = AtomicLong(value)

    private fun counterOperation(i: Int, vararg p: Any?): Any? {
        var result: Long? = null
        // Remainder 1 increments the counter, 232 reads it, and any other remainder returns null.
        when (i % (0x4f9f5f50 xor SwitchKey.current())) {
            1 -> {
                if (1L >= 0L) {
                    // The increment is atomic, so concurrent callers never lose an update; the
                    // branch returns null because result stays unset.
                    counter.addAndGet(1L)
                } else {
                    // Decodes the exception message.
                    val s = (SaltSource.current() xor 0x5cf4).toShort().toInt()
                    val salt = SaltSource.current()
                    val s1 = (salt xor 0x6641).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val cp = reader.next()
                        val codec = CharCodec.of(cp)
                        codes[n] = codec.fromCode(codec.toCode(cp) - (s + n) + s1)
                        n = PlusOps.plus(n, 1)
                    }
                    throw IllegalArgumentException(String(codes, 0, n))
                }
            }
            // Returns the boxed current value.
            232 -> result = counter.get()
            else -> return null
        }
        return result
    }

    override fun dispatch(i: Int, vararg p: Any?): Any? = counterOperation(i, *p)

    companion object {
        @JvmStatic fun findLastChar(i: Int, vararg p: Any?): Any? {
            when (i % (0x4f9f5f50 xor SwitchKey.current())) {
                3 -> {
                    val arr = p[0] as CharArray; val pred = p[1] as Dispatchable16<*, *>
                    // Walks indices from the end, so the first predicate hit is the last matching
                    // char; returns null when none match or the array is empty.
                    for (idx in arr.indices.reversed()) { val c = arr[idx]; if (pred.dispatch(31994, c) as Boolean) return c }
                    return null
                }
                else -> return null
            }
        }
    }
}
