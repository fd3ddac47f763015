/*
 * Holds the locals of a suspended lookup coroutine, and a static helper returns a list element or
 * a fallback value. Each entry reduces its integer method code modulo a divisor built from
 * Constants3.key() and branches on the remainder. Remainders it does not handle are passed,
 * already reduced, to BaseContinuation. Resuming through invokeSuspend goes to dispatch, which
 * stores the result and re-enters Closer.runLookup with this object as the continuation.
 */
package app.core

class CoroutineLookup(completion: Dispatchable124<*>) : BaseContinuation(completion) {
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var parent: Any? = null
    @JvmField
    var query: Any? = null
    @JvmField
    var target: Any? = null
    @JvmField
    var buffer: Any? = null
    @JvmField
    var index: Any? = null
    @JvmField
    var key: Any? = null
    @JvmField
    var state = 0

    override fun dispatch(method: Int, vararg args: Any?): Any? {
        val reduced = method % (0x4f9f5f50 xor Constants3.key())
        return when (reduced) {
            3 -> {
                buffer = args[0]
                // ORs the sign bit into state and keeps the lower bits, after storing the resumed
                // value in buffer, then re-enters runLookup.
                state = BitFlags.or(state, Int.MIN_VALUE)
                Closer.runLookup(null, null, this)
            }

            else -> super.dispatch(reduced, *args)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        return dispatch(115113, result)
    }

    companion object {
        @JvmStatic
        fun getOrFallback(method: Int, vararg arguments: Any?): Any? {
            when (method % (0x4f9f5f50 xor Constants3.key())) {
                8 ->{
                    val cs = arguments[0] as List<*>?
                    val index = arguments[1] as Int
                    val fallback = arguments[2] as Dispatchable16<*, *>?
                    return if (index >= 0 && index <= ListBounds.lastIndex(cs!!)) {
                        cs[index]
                    } else {
                        fallback!!.dispatch(381161, index)
                    }
                }
                else -> return null
            }
        }
    }
}
