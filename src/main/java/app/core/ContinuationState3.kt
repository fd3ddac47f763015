/*
 * Keeps the locals, result and step label of a suspended call between resumptions. invokeSuspend
 * forwards to continuationCall under a fixed code. When that code's remainder is 3, the outcome is
 * saved, the sign bit is merged into label, and Closer2.collectSuspending is re-entered with this
 * state; other remainders go to the base class. The companion sums selector values over a
 * character sequence.
 */
package app.core

class ContinuationState3(
    completion: Dispatchable124<Any?>?
) : SuspendContinuation7(completion) {
    @JvmField
    var firstLocal: Any? = null

    @JvmField
    var secondLocal: Any? = null

    @JvmField
    var thirdLocal: Any? = null

    @JvmField
    var fourthLocal: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var fifthLocal: Any? = null

    @JvmField
    var sixthLocal: Any? = null

    @JvmField
    var label = 0

    private fun continuationCall(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor RuntimeSeed.value())
        when (code) {
            3 -> {
                result = os[0]
                // Merging in the sign bit marks the state as being resumed before the suspending
                // function runs again.
                label = IntBits.merge(label, Int.MIN_VALUE)
                return Closer2.collectSuspending(null, this)
            }
            else -> return super.dispatch(code, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return continuationCall(i, *os)
    }

    public final override fun invokeSuspend(outcome: Any?): Any? {
        return continuationCall(115113, outcome)
    }

    companion object {
        // Sums the selected values of every character of the sequence.
        @JvmStatic
        fun sumByCall(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor RuntimeSeed.value())) {
                8 -> {
                    val sequence = os[0] as CharSequence
                    val selector = os[1] as Dispatchable16<*, *>
                    var sum = 0.0
                    var index = 0
                    while (index < sequence.length) {
                        // Every selector result must be a Number. An empty sequence yields 0.0,
                        // and 'a','b' mapped to 1 and 2 gives 3.0.
                        sum += (selector.dispatch(258377, sequence[index]) as Number).toDouble()
                        index = Adder.add(index, 1)
                    }
                    return sum
                }
                else -> return null
            }
        }
    }
}
