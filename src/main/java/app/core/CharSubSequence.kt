/*
 * Wraps a character sequence, an offset and a delegate, so that one numeric argument yields a
 * slice of the sequence that is handed on to the delegate. Other pattern codes fall through to the
 * LambdaBase handling.
 */
package app.core

@KeepMarker4
class CharSubSequence(@JvmField val sequence: CharSequence, @JvmField val start: Int, @JvmField val delegate: Dispatchable16<*, *>): LambdaBase<Any?>(1), Dispatchable16<Any?, Any?> {
    override fun dispatch(patternId: Int, vararg data: Any?): Any? {
        return call(patternId, *data)
    }

    companion object {
        @JvmStatic
        fun staticCall(patternId: Int, vararg data: Any?): Any? {
            when (patternId % (0x4f9f5f50 xor DispatchKey.get())) {
                2 -> {
                    val data1 = data[0]
                    return ValueHolder2(data1, false)
                }
            }
            return null
        }
    }

    private fun call(patternId: Int, vararg data: Any?): Any? {
        // The pattern id is reduced modulo a value mixed from DispatchKey, and the remainder picks
        // the branch; only code 1298 is handled here.
        val code = patternId % (0x4f9f5f50 xor DispatchKey.get())
        when (code) {
            1298 -> {
                val index = (data[0] as Number).toInt()
                val end = Arith.add(start, index)
                // An overflowing or too large end is cut to the sequence length.
                val clampedEnd = if (end < 0 || end > sequence.length) sequence.length else end
                // index must lie between 0 and clampedEnd, or subSequence throws.
                return delegate.dispatch(120245, sequence.subSequence(index, clampedEnd))
            }
        }
        return super<LambdaBase>.dispatch(code, *data)
    }
}
