/*
 * Provides a shared one-argument Animator callback that only returns UnitValue.VALUE, reached
 * through the INSTANCE singleton.
 */
package app.core

import android.animation.Animator

@KeepMarker4
class EmptyAnimatorCallback : LambdaBase<UnitValue>(1), Dispatchable16<Animator, UnitValue> {

    private fun checkAnimatorNotNull(code: Int, vararg args: Any?): Any? {
        val selector = code % (0x4f9f5f50 xor KeyState.key())
        when (selector) {
            1298 -> {
                // The non-null cast rejects a null animator; all other selectors fall through to
                // LambdaBase.
                val animator = args[0] as Animator
                return UnitValue.VALUE
            }
            else -> return super.dispatch(selector, *args)
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return checkAnimatorNotNull(code, *args)
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyAnimatorCallback()
    }
}
