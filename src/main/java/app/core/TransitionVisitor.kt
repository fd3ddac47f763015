/*
 * A singleton one-argument function over Transition whose matched case does nothing and returns
 * Unit; other codes go to LambdaBase.
 */
package app.core

import android.transition.Transition

@KeepMarker4
object TransitionVisitor : LambdaBase<Unit>(1), Dispatchable16<Transition, Unit> {
    private fun visitTransition(i: Int, vararg os: Any?): Any? {
        val op = i % (0x4f9f5f50 xor KeyState.key())
        return when (op) {
            1298 -> Unit
            else -> super.dispatch(op, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?) = visitTransition(i, *os)
}
