/*
 * Holds a suspended call's state in nine saved slots, a result and a state word; code 3 stores the
 * result, flags the state and calls resume with this object.
 */
package app.core

class CardContinuation(completion: Dispatchable124<Any?>?) :
    Uo(completion) {
    @JvmField var savedFirst: Any? = null
    @JvmField var savedSecond: Any? = null
    @JvmField var savedThird: Any? = null
    @JvmField var savedFourth: Any? = null
    @JvmField var savedFifth: Any? = null
    @JvmField var savedSixth: Any? = null
    @JvmField var savedSeventh: Any? = null
    @JvmField var savedEighth: Any? = null
    @JvmField var savedNinth: Any? = null

    @JvmField var result: Any? = null
    @JvmField var suspendState: Int = 0

    override fun dispatch(i: Int, vararg args: Any?): Any? = dispatchLocal(i, *args)

    private fun dispatchLocal(i: Int, vararg args: Any?): Any? = when(i % 3837) {
        3 -> {
            result = args[0]
            // OR with Int.MIN_VALUE sets only the sign bit, so the low bits of the state are kept.
            suspendState = suspendState or Int.MIN_VALUE
            resume(null, null, this)
        }
        else -> super.dispatch(i, *args)
    }

    /**
     * 49884 % 3837 is 3, so this reaches the branch that records the result and resumes.
     */
    override fun invokeSuspend(result: Any?): Any? = dispatchLocal(49884, result)
}
