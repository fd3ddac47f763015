/*
 * Ties a Future to a Cancellable session and answers numbered requests for it. Code 22 cancels the
 * future, 1298 forwards an error, 3460 builds its text form, and toString uses that text form. Any
 * other code goes to BaseSession2 with the already reduced index.
 */
package app.core

import java.util.concurrent.Future

class FutureCanceller(cancellable: Cancellable, @JvmField val future: Future<*>) : BaseSession2<Cancellable>(cancellable) {
    override fun toString(): String {
        return handleCall(11134) as String
    }

    override fun dispatch(i: Int, vararg objects: Any?): Any? {
        return handleCall(i, *objects)
    }

    private fun handleCall(i: Int, vararg objects: Any?): Any? {
        val index = i % (0x4f9f5f50 xor KeyState.seed())
        when (index) {
            // Passing false lets a task that is already running finish rather than being
            // interrupted; this case returns null.
            22 -> future.cancel(false)
            1298 -> {
                val error = objects[0] as Throwable?
                dispatch(15370, error)
                return UnitValue.INSTANCE
            }
            3460 -> {
                val offset: Int = (KeyState.seed() xor 0x5374).toShort().toInt()
                val shift: Int = BitMath.mix(KeyState.seed(), 16559).toShort().toInt()
                // The array is sized by the source string's char length, which is never less than
                // its code-point count.
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = GlyphCodec.of(codePoint)
                    // (offset and length) + (offset or length) equals offset + length; for offset
                    // 5 and length 3 it is 1 + 7 = 8.
                    codePoints[length] = codec.encode(codec.decode(codePoint) - ((offset and length) + (offset or length)) - shift)
                    length++
                }
                return StringBuilder().append(String(codePoints, 0, length)).append(future).append(']').toString()
            }
            else -> return super.dispatch(index, *objects)
        }
        return null
    }

}
