/*
 * Wraps a condition and an action so that running the task queries the condition and, when it
 * answers true, hands the action to TaskLauncher along with a value taken from the condition. Both
 * dispatch and run go through run0, which picks a branch by the remainder of the integer code
 * against a divisor derived from RuntimeKey. Only codes whose remainder is 3173 do any work, and
 * every other code yields null. The companion's single returns the sole element of an IntArray and
 * throws on empty or multi-element input.
 */
package app.core

@KeepMarker4
class ConditionalTask(val condition: Runner, val action: Dispatcher) : Runnable {

    fun dispatch(p1: Int, vararg p2: Any?): Any? = run0(p1, *p2)

    // Launches the action only when the condition reports true.
    private fun run0(p1: Int, vararg p2: Any?): Any? = when (p1 % (0x4f9f5f50 xor RuntimeKey.get())) {
        3173 -> {
            // The condition is dispatched twice, once cast to Boolean as the gate and again to
            // supply the argument for the launcher, so the two values come from separate calls.
            if (condition.dispatch(11770, null) as Boolean) {
                TaskLauncher.launchGuarded(326149, action, condition.dispatch(27123) as Dispatchable124<*>)
            }
            null
        }
        else -> null
    }

    override fun run() {
        // Whether this code reaches the launching branch depends on its remainder against the
        // RuntimeKey-derived divisor, not on the literal alone.
        run0(290948)
    }


    companion object {
        @JvmStatic
        fun single(p1: Int, vararg p2: Any?): Any? {
            return when (p1 % (0x4f9f5f50 xor RuntimeKey.get())) {
                2 -> {
                    val array = p2[0] as IntArray
                    val size = array.size
                    if (size != 0) {
                        if (size == 1) {
                            // Example: intArrayOf(7) returns IntValues.of(7), while intArrayOf(7,
                            // 8) skips this return and throws IllegalArgumentException below.
                            return IntValues.of(array[0])
                        }
                        val key = (StringKey.get() xor 0x31d3).toShort()
                        val codes = IntArray("".length)
                        val reader = CodeReader("")
                        var length = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.of(code)
                            codes[length] = codec.encode(codec.decode(code) - (key + length))
                            length = IntAdd.of(length, 1)
                        }
                        throw IllegalArgumentException(String(codes, 0, length))
                    }
                    // Reached only for an empty array, which ends in a NoSuchElementException.
                    val key = KeyBlend.of(RuntimeKey.get(), 12130).toShort()
                    val codes = IntArray("".length)
                    val reader = CodeReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val code = reader.next()
                        val codec = CharCodec.of(code)
                        codes[length] = codec.encode(IntAdd.of(key.toInt(), length) + codec.decode(code))
                        length++
                    }
                    throw NoSuchElementException(String(codes, 0, length))
                }
                else -> null
            }
        }
    }
}
