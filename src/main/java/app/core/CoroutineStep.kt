/*
 * Continuation state for a suspending routine that holds a result, working slots and a flags word,
 * and routes integer-coded calls. invokeSuspend forwards its result to handle under a fixed id,
 * and remainder 3 stores that result and re-enters SuspendEntry.run with this step. The companion
 * maps a start and count to an IndexSpan and substitutes a default Configuration for null.
 */
package app.core

@Keep2
class CoroutineStep(completion: Dispatchable124<*>?): SuspendContinuation7(completion) {
    @JvmField var result: Any? = null
    @JvmField var input: Any? = null
    @JvmField var label: Any? = null
    @JvmField var extra: Any? = null
    @JvmField var flags: Int = 0

    private fun handle(id: Int, vararg args: Any?): Any? {
        val code = id % (0x4f9f5f50 xor KeyState.key())
        when (code) {
            3 -> {
                this.result = args[0]
                // OR with Int.MIN_VALUE sets only the sign bit, leaving the lower bits of flags
                // unchanged.
                this.flags = FlagOps.bitOr(this.flags, Int.MIN_VALUE)
                return SuspendEntry.run(null, null, this)
            }
            else -> return super.dispatch(code, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

    override fun invokeSuspend(result: Any?): Any? {
        return handle(118950, result)
    }

    companion object {
        @JvmStatic
        fun staticDispatch(id: Int, vararg args: Any?): Any? {
            val outcome: Any?
            when (id % (0x4f9f5f50 xor KeyState.key())) {
                8 -> {
                    val start = args[0] as Int
                    val count = args[1] as Int
                    // When the IntCompare result for count against 0 is not positive, the span
                    // comes from IndexSpan's static dispatch. Otherwise it runs from start to a
                    // SpanBound derived from count and -1.
                    if ((IntCompare.staticDispatch(207209, count, 0) as Int) <= 0) {
                        outcome = IndexSpan.staticDispatch(191859) as IndexSpan
                    } else {
                        val last = SpanBound.of(IntCombine.apply(count, -1))
                        outcome = IndexSpan(start, last, null)
                    }
                }
                10 -> {
                    val configuration = args[0] as Configuration?
                    outcome = configuration ?: DefaultConfiguration.INSTANCE
                }
                else -> return null
            }
            return outcome
        }
    }

}
