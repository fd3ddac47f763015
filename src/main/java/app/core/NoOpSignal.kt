/*
 * A singleton implementing Dispatcher127 and ChildLink whose handled calls either do nothing,
 * return false or build a string. toString goes through the same dispatcher.
 */
package app.core

import kotlinx.coroutines.InternalCoroutinesApi

@KeepMarker4
@InternalCoroutinesApi
object NoOpSignal : Dispatcher127, ChildLink {

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

    @KeepMarker4
    override fun toString(): String {
        // The cast assumes this fixed id reaches the string-building branch; any other branch
        // would yield null or false.
        return handle(199147) as String
    }

    private fun handle(id: Int, vararg args: Any?): Any? {
        var outcome: Any? = null
        when (id % (0x4f9f5f50 xor KeySource.current())) {
            // Accepted with no effect; the call returns null.
            400 -> {
            }
            1747 -> {
                // This remainder always answers false.
                outcome = false
            }
            3460 -> {
                val seed = RandomSource.nextInt()
                val key = ((seed or 0x2da4) and (seed.inv() or 11684.inv())).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val cp = CodePointCategory.of(c)
                    codes[count] = cp.toCodePoint(IntMath2.add(IntMath2.add(key.toInt(), count),
                        cp.byteLength(c)))
                    count = IntMath2.add(count, 1)
                }
                outcome = String(codes, 0, count)
            }
            else -> return null
        }
        return outcome
    }

}
