/*
 * Carries the locals of a suspended query coroutine, and a static helper wraps a ShortArray in an
 * iterator. Both dispatch and invokeSuspend lead into resumeSuspend. It reduces the method code
 * modulo a divisor derived from Constants3.key() and either resumes the query or passes the
 * reduced code to BaseContinuation.
 */
package app.core

/**
 * Coroutine state machine.
 */
class CoroutineState5: BaseContinuation{
    @JvmField
    var state: Int = 0
    @JvmField
    var input: Any?  = null
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var parent: Any? = null
    @JvmField
    var target: Any? = null
    @JvmField
    var arg: Any? = null
    @JvmField
    var buffer: Any? = null
    @JvmField
    var index: Any? = null
    @JvmField
    var key: Any? = null
    @JvmField
    var window: Any? = null
    @JvmField
    var query: Any? = null
    @JvmField
    var value: Any? = null

    constructor(completion: Dispatchable124<*>) : super(completion)

    private fun resumeSuspend(method: Int, vararg args: Any?): Any? {
        val reduced = method % (0x4f9f5f50 xor Constants3.key())
        return when (reduced) {
            3 -> {
                // Keeps the resumed value in input and ORs the sign bit into state, with the lower
                // bits unchanged, before re-entering Closer.runQuery with this continuation.
                input = args[0]
                state = state or Int.MIN_VALUE
                Closer.runQuery(null, null, null, this)
            }

            else -> super.dispatch(reduced, *args)
        }
    }

    override fun dispatch(method: Int, vararg args: Any?): Any? {
        return resumeSuspend(method, *args)
    }

    override fun invokeSuspend(method: Any?): Any? {
        return resumeSuspend(291615, method)
    }

    companion object {
        @JvmStatic
        fun wrapShorts(thiz: Int, vararg arrays: Any?): Any? {
            return when (thiz % (0x4f9f5f50 xor Constants3.key())) {
                // A remainder other than 8 yields null, and an argument that is not a ShortArray
                // throws ClassCastException.
                8 -> ShortArrayIterator(arrays[0] as ShortArray)
                else -> null
            }
        }
    }
}
