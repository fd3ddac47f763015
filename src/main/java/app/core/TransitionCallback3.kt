package app.core

import android.transition.Transition

@Instrumented
class TransitionCallback3 : LambdaBase<UnitResult>(1), Dispatchable16<Transition, UnitResult> {

    private fun handle(i: Int, vararg os: Any?): Any? {
        val reduced = i % (0x4f9f5f50 xor KeyState.key())
        when (reduced) {
            1298 -> {
                // The argument must be a transition; it is otherwise ignored.
                os[0] as Transition
                return UnitResult.INSTANCE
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
