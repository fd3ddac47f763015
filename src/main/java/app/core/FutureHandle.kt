/*
 * Wraps a Future so that a keyed cancel request stops it, and renders itself as text. toString
 * goes through the same keyed handler, joining a decoded prefix, the future's own string form and
 * a closing bracket. The companion adapts any Appendable to a Writer.
 */
package app.core

import java.io.Writer
import java.util.concurrent.Future

@KeepMarker4
class FutureHandle @KeepMarker4 constructor(
    @KeepMarker4
    val future: Future<*>
) : BaseCardComponent() {

    private fun handle(key: Int, vararg args: Any?): Any? {
        var result: Any? = null
        when (key % (0x4f9f5f50 xor KeyState.key())) {
            // Cancel is called with false, so a task that is already running is not interrupted;
            // the throwable is only cast.
            1 -> {
                args[0] as Throwable?
                future.cancel(false)
            }

            // Forwards the throwable under another key and reports Unit, whatever that call
            // returns.
            1298 -> {
                dispatch(207199, args[0] as Throwable?)
                result = UnitValue.INSTANCE
            }

            3460 -> {
                val builder = StringBuilder()
                val seed = KeyState.key()
                val shift = ((seed or 0x320) and (seed.inv() or 800.inv())).toShort()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                // Rebuilds the prefix text from its encoded form
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    // Each value is shifted back by twice the seed-derived shift plus its
                    // position, so count must advance once per code point read.
                    codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (shift + shift + count))
                    count = IntOps.add(count, 1)
                }
                // The result is the decoded prefix, then the future's toString, then ']'.
                result = builder.append(String(codePoints, 0, count)).append(future).append(']').toString()
            }

            else -> return null
        }
        return result
    }

    override fun dispatch(key: Int, vararg args: Any?): Any? =
        handle(key, *args)

    @KeepMarker4
    override fun toString(): String =
        handle(14971) as String

    companion object {

        @JvmStatic
        fun asWriter(key: Int, vararg args: Any?): Any? = when (key % (0x4f9f5f50 xor KeyState.key())) {
            // A Writer is returned as is, while any other Appendable is wrapped in IndexedWriter.
            5 ->
                (args[0] as Appendable).let { appendable ->
                    if (appendable is Writer) appendable else IndexedWriter(appendable)
                }

            else -> null
        }
    }
}
