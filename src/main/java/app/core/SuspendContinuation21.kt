/*
 * Keeps the resume state of a suspending call owned by LastMatchDelegate. Its resume branch stores
 * the incoming value in result, sets the sign bit of label so the owner can recognise a resumed
 * call, and re-enters the owner with this continuation; other codes fall through to
 * BaseContinuation.
 */
package app.core

@Keep2
class SuspendContinuation21(
    @JvmField val owner: LastMatchDelegate,
    completion: Dispatchable124<Any?>
) : BaseContinuation(completion) {
    @JvmField
    var result: Any? = null
    @JvmField
    var label = 0

    private fun dispatchTask(i: Int, vararg os: Any?): Any? {
        val key = i % (0x4f9f5f50 xor Constants3.key())
        return when (key) {
            3 -> {
                result = os[0]
                label = label or Integer.MIN_VALUE
                owner.dispatch(299140, null, this)
            }
            else -> super.dispatch(key, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? =
        dispatchTask(i, *os)

    @Keep2
    override fun invokeSuspend(kt: Any?): Any? =
        dispatchTask(134298, kt)

    companion object {
        @JvmStatic
        fun isEmpty(i: Int, vararg os: Any?): Any? =
            when (i % (0x4f9f5f50 xor Constants3.key())) {
                // True only for an empty DoubleArray; other codes return null.
                8 ->
                    (os[0] as DoubleArray).isEmpty()
                else -> null
            }
    }

}
