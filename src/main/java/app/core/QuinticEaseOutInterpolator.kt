/*
 * Computes a quintic ease-out curve for Android animations: getInterpolation and dispatch both go
 * through easeOut, which picks a branch by the code's remainder modulo a divisor derived from
 * KeyState.key().
 */
package app.core

import android.view.animation.Interpolator

@KeepMarker4
class QuinticEaseOutInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float = easeOut(316631, input) as Float
    fun dispatch(code: Int, vararg values: Any?): Any? = easeOut(code, *values)
    private fun easeOut(code: Int, vararg values: Any?): Any? = when (code.rem((0x4F9F_5F50 xor KeyState.key()))) {
        0x07CD -> {
            // With t = input - 1, input 0 gives t^5 = -1 and input 0.5 gives t^5 = -0.03125, so
            // the fifth power keeps the sign of t.
            val t = (values[0] as Float) - 1.0f
            FloatAdder.add(t * t * t * t * t, 1.0f)
        }
        else -> null
    }
    companion object {
        fun checkFlag(code: Int, vararg values: Any?): Any? = when (code.rem((0x4F9F_5F50 xor KeyState.key()))) {
            2 -> {
                val rng = values[0] as IntRange2
                val b = values[1] as Byte
                // Passes the byte as an unsigned value in 0..255
                rng.dispatch(92090, ByteBoxer.box(-1 - ((-1 - b) or (-1 - 255)))) as Boolean
            }
            else -> null
        }
    }
}
