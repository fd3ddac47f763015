/*
 * Handles a callback tied to one scheduled job and also offers static list and array helpers, all
 * reached through integer codes. Each dispatch reduces the incoming code modulo a value derived
 * from KeyState.key() and picks a branch from the remainder, and any unmatched remainder yields
 * null. On the callback branch the task first removes its key from the registry's pending map
 * under that map's lock and then cancels its future, so the entry is gone before the job is
 * stopped.
 */
package app.core

import java.util.concurrent.ScheduledFuture

class ScheduledTask(@JvmField val registry: IpcClient, @JvmField val key: String?, @JvmField val future: ScheduledFuture<*>) : ResultCallback6<Any?> {
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            2493 -> {
                val arg = os[0] as BaseTask2<*>
                // Locks the shared pending map so this removal cannot interleave with other
                // threads that add or read entries.
                synchronized(registry.pending) {
                    registry.pending.remove(key)
                }
                // Passing false lets a run that has already started finish instead of being
                // interrupted.
                future.cancel(false)
                null
            }
            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun lastIndexOfMatch(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val list = os[0] as ItemSequence<*>
                    val pred = os[1] as Dispatchable16<*, *>
                    // Stays -1 when no item matches or the sequence is empty.
                    var index = -1
                    var i = 0
                    for (item in list) {
                        if (i < 0) {
                            if (!ApiLevel.isAtLeast(1, 3, 0)) {
                                val base = (KeySeed.current() xor 0x48f8).toShort().toInt()
                                val offset = KeyBlender.blend(KeySeed.current(), 28383).toShort().toInt()
                                val codes = IntArray("".length)
                                val cursor = CharCursor("")
                                var n = 0
                                while (cursor.hasMore()) {
                                    val code = cursor.next()
                                    val glyph = Glyph.of(code)
                                    val plain = glyph.codeOf(code)
                                    codes[n] = glyph.charOf(IntAdder.add(base, n) + plain - offset)
                                    n = IntSum.of(n, 1)
                                }
                                throw ArithmeticException(String(codes, 0, n))
                            }
                            IndexOverflow.signal()
                        }
                        // Each match overwrites index, so the last matching position wins: with
                        // matches at positions 1 and 4, the result is 4.
                        val matched = pred.dispatch(335117, item) as Boolean
                        if (matched) {
                            index = i
                        }
                        i += 1
                    }
                    index
                }
                3 -> {
                    // copyOf pads with zeros when the requested length exceeds the array and
                    // truncates when it is shorter, and a negative length throws
                    // NegativeArraySizeException.
                    val copied = (os[0] as ShortArray).copyOf(os[1] as Int)
                    SchedulerDispatcher.checkShorts(111291, copied) as ShortArray
                }
                else -> null
            }
        }
    }
}
