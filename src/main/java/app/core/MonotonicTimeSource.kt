/*
 * Supplies nanosecond readings from System.nanoTime through numbered dispatch. Code 1 returns the
 * reading, and code 3460 returns a description built from code points at runtime. toString returns
 * that same description, and other codes go to AbstractTimeSpan.
 */
package app.core

import java.util.concurrent.TimeUnit

import kotlin.SinceKotlin
import kotlin.time.ExperimentalTime

/**
 * A monotonic source of time readings with a resolution of nanoseconds.
 */
@ExperimentalTime
@Keep2
object MonotonicTimeSource : AbstractTimeSpan(TimeUnit.NANOSECONDS), ClockSource {

    // Routes numbered calls; the divisor comes from RuntimeSeed.
    override fun dispatch(code: Int, vararg args: Any?): Any? {
        val reduced = code % (0x4f9f5f50 xor RuntimeSeed.current())
        return when (reduced) {
            // System.nanoTime is only meaningful as a difference between two readings, because its
            // absolute value has no fixed origin.
            1 -> System.nanoTime()
            3460 -> describe()
            else -> super<AbstractTimeSpan>.dispatch(reduced, *args)
        }
    }

    override fun toString(): String = describe()

    // Decodes the description text.
    private fun describe(): String {
        // Both keys are cut to 16 bits before use.
        val offset = IntMix.of(RuntimeSeed.current(), 32740).toShort().toInt()
        val shift = (RuntimeSeed.current() xor 0x394a).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val charCode = codec.codeOf(codePoint)
            // Each output code is the input code plus offset plus its index minus shift, so the
            // same input character decodes differently at each position.
            codes[count] = codec.charOf(offset + count + charCode - shift)
            count = IntAdd.of(count, 1)
        }
        return String(codes, 0, count)
    }
}
