/*
 * Provides one shared Animator callback handler as INSTANCE. dispatch passes the call to
 * dispatchStart, which reduces the code modulo a value built from KeyState.key(). Code 1298 takes
 * an Animator and returns UnitValue.INSTANCE, and any other code goes to LambdaBase.
 */
package app.core

import android.animation.Animator

@Keep
class AnimatorEventHandler constructor(
) : LambdaBase<UnitValue>(
    1
), Dispatchable16<Animator, UnitValue> {

    companion object {
        @JvmField
        @Suppress("ObjectPropertyName")
        val `INSTANCE`: AnimatorEventHandler = AnimatorEventHandler()
    }

    private fun dispatchStart(i:Int, vararg args:Any?) : Any? {
        val code = i % (0x4f9f5f50 xor KeyState.key())
        when(code) {
            1298 -> {
                val animator : Animator = args[0] as Animator
                return UnitValue.`INSTANCE`
            }
            else -> return super.dispatch(code, *args)
        }
    }

    override fun dispatch(
        i:Int,
        vararg args:Any?
    ) : Any? {
        return dispatchStart(i, *args)
    }
}
