/*
 * A continuation that stores a resumed value and its suspend-state flags, then re-enters its
 * owner's dispatch with itself as the continuation. invokeSuspend routes the value through handle,
 * where one branch records it before calling the owner. The companion separately averages a
 * LongArray.
 */
package app.core

@KeepClass
class ResumeContinuation(@JvmField val owner: PairWrapper, completion: Dispatchable124<*>?) : SuspendContinuation7(completion) {
    @JvmField
    var result: Any? = null
    @JvmField
    var suspendState = 0

    private fun handle(i: Int, vararg os: Any?): Any? {
        val key = i % (0x4f9f5f50 xor DispatchKey.value())
        return when (key) {
            3 -> {
                this.result = os[0]
                // OR-ing Int.MIN_VALUE sets only the sign bit and keeps any lower bits already
                // stored in the state.
                suspendState = suspendState or Int.MIN_VALUE
                // This continuation is passed as the last argument, so the owner can read result
                // and suspendState from it.
                owner.dispatch(153334, null, this)
            }
            else -> super.dispatch(key, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

    @KeepClass
    override fun invokeSuspend(@KeepClass value: Any?): Any? = handle(99765, value)

    companion object {

        @JvmStatic
        fun staticDispatch(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                8 -> {
                    val values = os[0] as LongArray
                    // Summing as Double keeps a total beyond the Long range from wrapping. For
                    // example, [1, 2, 4] gives 7.0 / 3, about 2.33.
                    var sum = 0.0
                    var count = 0
                    for (element in values) {
                        sum += element.toDouble()
                        count++
                    }
                    // An empty array returns DoubleDefaults.EMPTY_AVERAGE rather than dividing by
                    // a zero count.
                    if (count == 0) DoubleDefaults.EMPTY_AVERAGE else sum / count
                }
                else -> null
            }
        }
    }
}
