/*
 * Runs a delayed task that, for one reduced selector, passes its tag and payload to the source's
 * listener, and defers every other selector to DelayedTask. A companion helper sums callback
 * results over a byte array. Each selector is first reduced modulo a value mixed from
 * KeyState.key() before a branch is chosen.
 */
package app.core

class ByteSumCalculator(@JvmField val source: LoaderState, @JvmField val tag: String) : DelayedTask(source) {
    private fun logCall(i: Int, vararg os: Any?): Any? {
        // The remainder, not i itself, chooses the branch, and the remainder is also what gets
        // forwarded to the superclass.
        val code = i % (0x4F9F5F50.toInt() xor KeyState.key())
        when (code) {
            1 -> {
                // Passes the tag and the inherited payload to the listener of the source state,
                // and returns null.
                source.listener.dispatch(105328, tag, payload)
                return null
            }

            else -> return super.dispatch(code, *os)
        }
    }

    companion object {
        @JvmStatic
        fun sumBytes(i: Int, vararg os: Any?): Any? {
            when (i % (0x4F9F5F50.toInt() xor KeyState.key())) {
                4 -> {
                    var d = 0.0
                    val bytes = os[0] as ByteArray
                    val callback = os[1] as Dispatchable16<*, *>
                    // Starts from 0.0 and adds each byte's callback result as a Double, so an
                    // empty array yields 0.0. For example, bytes [1, 2] with a callback that
                    // doubles its input give 0.0 + 2.0 + 4.0 = 6.0. A result that is not a Number
                    // makes the cast throw.
                    d = bytes.fold(d) { acc, byte ->
                        acc + (callback.dispatch(120245, byte) as Number).toDouble()
                    }
                    return d
                }

                else -> return null

            }
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return logCall(i, *os)
    }
}
