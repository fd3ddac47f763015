/*
 * Holds a Runner alongside a Cancellable given to AbstractHolder3, and routes dispatch and
 * toString through one private handler picked by a selector's remainder modulo a key-derived
 * value. One branch asks the runner first and, only if it answers true, forwards the cancellable's
 * CancellationException to it. Another branch re-dispatches a throwable and returns Unit. A third
 * builds the string form from a decoded prefix, the runner and a closing bracket. Remainders not
 * handled here go to the superclass.
 */
package app.core

import java.util.concurrent.CancellationException

@KeepMarker4
class ResultHolder6
    @KeepMarker4 constructor(val optionSpec: Runner, stateTransition: Cancellable) :
    AbstractHolder3<Cancellable>(stateTransition) {


    private fun process(i: Int, vararg args: Any?): Any? {
        val xk = i % (0x4f9f5f50 xor KeyState.key())
        when(xk) {
            22 -> {
                val cause = args[0] as Throwable
                if (optionSpec.dispatch(207457, null) as Boolean) {
                    optionSpec.dispatch(35606, cancellable.dispatch(51369) as CancellationException)
                }
                return null
            }
            1298 -> {
                val cause = args[0] as Throwable
                dispatch(188035, cause)
                return UnitValue.INSTANCE
            }
            3460 -> {
                val builder = StringBuilder()
                val key = RandomSource3.nextInt()
                val s = ((key or -4842) and (key.inv() or (-4842).inv())).toShort()
                val s1 = KeyMixer.mix(RandomSource3.nextInt(), -32135).toShort()
                // Decodes the prefix of the string form one code point at a time.
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val transform = CharTransform.of(codePoint)
                    // Each code point is mapped to its CharTransform index, offset by a value
                    // built from s and its position count and by s1, and then mapped back.
                    codes[count] = transform.fromIndex(transform.toIndex(codePoint) - IntOps.add(s.toInt(), count) - s1)
                    count++
                }
                return builder.append(String(codes, 0, count)).append(optionSpec).append(']').toString()
            }
        }
        // Unmatched remainders reach AbstractHolder3 as the reduced selector xk.
        return super.dispatch(xk, *args)
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return this.process(i, *args)
    }

    @KeepMarker4
    override fun toString(): String {
        return this.process(260539) as String
    }

}
