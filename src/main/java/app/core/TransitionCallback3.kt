/*
 * A shared no-op callback over a Transition: it casts its argument to Transition and returns
 * UnitValue.INSTANCE. Any other id goes to LambdaBase already reduced by the KeyState.key()
 * divisor.
 */
package app.core

import android.transition.Transition

@Instrumented
class TransitionCallback3 : LambdaBase<UnitValue>(1), Dispatchable16<Transition, UnitValue> {

    private fun handle(i: Int, vararg os: Any?): Any? {
        val reduced = i % (0x4f9f5f50 xor KeyState.key())
        when (reduced) {
            1298 -> {
                // The argument must be a transition; it is otherwise ignored.
                os[0] as Transition
                return UnitValue.INSTANCE
            }
            else -> return super.dispatch(reduced, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    companion object {
        @JvmField
        val INSTANCE = TransitionCallback3()
    }
}
