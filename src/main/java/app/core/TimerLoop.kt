/*
 * Implements Runnable so that run() drives a polling loop. The loop asks the scheduler for the
 * next delay from the current nanoTime and passes the scheduler and that delay to Invoker4 until
 * the delay is -1. dispatch and run both enter pollLoop, and run supplies a fixed code. The
 * companion's firstFloatOrThrow returns element 0 of a FloatArray, or builds a message from code
 * points and throws NoSuchElementException when the array is empty.
 */
package app.core

import java.util.NoSuchElementException

@Keep2
class TimerLoop @Keep2 constructor(@JvmField val scheduler: ConnectionPool) : Runnable {

    companion object {
        @JvmStatic
        fun firstFloatOrThrow(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor DispatchSeed.value())) {
                2 -> {
                    val data = args[0] as FloatArray
                    if (data.isNotEmpty()) return data[0]
                    val seed = TextSeed.value()
                    val base: Short = ((seed or 0x4366) and (seed.inv() or 17254.inv())).toShort()
                    val offset: Short = BitOps.xor(TextSeed.value(), 7464).toShort()
                    val codes = IntArray("".length)
                    val iter = CodePointIterator("")
                    var i = 0
                    while (iter.hasNext()) {
                        val c = iter.nextCodePoint()
                        val mapper = GlyphMapper.of(c)
                        val width = mapper.byteLength(c)
                        codes[i] = mapper.toCodePoint(IndexMath.add(base.toInt(), i) + width + offset)
                        // (i and 1) + (i or 1) equals i + 1, so i counts the filled slots and
                        // bounds the String built below.
                        i = (i and 1) + (i or 1)
                    }
                    throw NoSuchElementException(String(codes, 0, i))
                }
            }
            return null
        }
    }

    // Repeats until the scheduler reports -1 as the next delay
    private fun pollLoop(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor DispatchSeed.value())) {
            3173 -> while (true) {
                val delay = scheduler.dispatch(299287, System.nanoTime()) as Long
                // Only -1 ends the loop; any other value, zero or negative included, is passed on
                // to Invoker4.
                if (delay == -1L) return null
                try {
                    Invoker4.dispatchStatic(268622, scheduler, delay)
                } catch (e: InterruptedException) {
                    scheduler.dispatch(19187)
                }
            }
        }
        return null
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return pollLoop(code, *args)
    }

    override fun run() {
        pollLoop(237230)
    }

}
