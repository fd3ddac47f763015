/*
 * Holds a single shared predicate over SessionCallbacks. One reduced operation code asks the
 * callbacks object for a Boolean through its own dispatch. Every other code falls through to
 * LambdaBase.
 */
package app.core

class BooleanPredicate : LambdaBase<Boolean>(1), Dispatchable16<SessionCallbacks, Boolean> {
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.current())
        return when (i1) {
            1298 -> {
                val callbacks = os[0] as SessionCallbacks
                callbacks.dispatch(78455) as Boolean
            }
            else -> super.dispatch(i1, *os)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = BooleanPredicate()
    }
}
