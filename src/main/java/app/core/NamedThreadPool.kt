/*
 * Wraps a scheduled thread pool of poolSize threads, built with a NamedThreadFactory8 that
 * receives this instance. All of its operations go through dispatchCall, which picks a branch from
 * the remainder of the call code modulo a key-derived value. One branch hands back the executor,
 * one shuts it down, and one builds a text ending in poolSize, name and a closing bracket. close
 * and toString are thin calls into that dispatcher.
 */
package app.core

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

class NamedThreadPool(
    @JvmField val poolSize: Int,
    @JvmField val name: String,
) : ExecutorDispatcher() {
    /**
     * Has no initializer and is assigned exactly once in init, so it must be set before the
     * constructor's dispatch call runs.
     */
    @JvmField
    val executor: Executor

    @JvmField
    val threadCounter = AtomicInteger()

    init {
        executor = Executors.newScheduledThreadPool(
            poolSize,
            NamedThreadFactory8(this),
        )
        dispatchCall(76746)
    }

    override fun dispatchCall(i: Int, vararg p0: Any?): Any? {
        // Kotlin % keeps the sign of i, so a negative code gives a negative remainder. Any
        // remainder with no branch here is passed to the superclass already reduced, not as the
        // original code.
        val reduced = i % (0x4f9f5f50 xor DispatchKey.value())
        return when (reduced) {
            5 -> executor
            1549 -> {
                // Fetches the executor through the dispatcher again. The cast holds because
                // newScheduledThreadPool returns a ScheduledExecutorService.
                val current = dispatchCall(46049) as Executor?
                (current as ExecutorService).shutdown()
                null
            }

            3460 -> {
                val stringBuilder = StringBuilder()
                val shift = KeyBlend.blend(MaskSource.value(), 20795).toShort().toInt()
                // Sized by the source string's length, which is an upper bound on its code point
                // count. Each code point is shifted back by shift plus its position.
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val glyph = GlyphMap.of(codePoint)
                    codePoints[index] = glyph.encode(glyph.decode(codePoint) - IntAdd.add(shift, index))
                    index++
                }
                stringBuilder.append(String(codePoints, 0, index)).append(poolSize)
                    .append(NameCipher.decode("", KeyMix.mix(MaskSource.value(), 28887).toShort()))
                    .append(name).append(']').toString()
            }

            else -> super.dispatchCall(reduced, *p0)
        }
    }

    /**
     * let {} discards the dispatch result, so close returns Unit whatever the branch yields.
     */
    override fun close() = dispatchCall(116659).let {}

    override fun toString(): String = dispatchCall(298909) as String
}
