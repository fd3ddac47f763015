package app.core

import android.animation.Animator

@KeepMarker4
object AnimatorSink : LambdaBase<UnitValue>(1), Dispatchable16<Animator, UnitValue> {

    // Routes a dispatch id to its handler; ids without a handler go to the superclass.
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        val index = id % (0x4f9f5f50 xor DispatchSeed.value())
        return when (index) {
            1298 -> {
                // The argument must be a non-null Animator; it is otherwise ignored.
                args[0] as Animator
                UnitValue
            }
            else -> super.dispatch(index, *args)
        }
    }
}
