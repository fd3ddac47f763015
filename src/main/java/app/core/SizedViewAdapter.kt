/*
 * Forwards one command to a host and passes all others to LambdaBase. The companion fits a wanted
 * size into an Android MeasureSpec.
 */
package app.core

import android.view.View
import kotlin.math.min

@KeepMarker4
class SizedViewAdapter(@JvmField val host: Invoker13<*>) : LambdaBase<Any?>(1), Dispatchable16<Any?, Any?> {
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val cmd = i % (0x4f9f5f50 xor KeyState.key())
        when (cmd) {
            1298 -> {
                return host.dispatch(284886)
            }
        }
        // The already-reduced cmd, not the original key, is what the base class receives.
        return super<LambdaBase>.dispatch(cmd, *os)
    }

    companion object {
        // Resolves a size against a measure spec
        @JvmStatic
        fun dispatchStatic(key: Int, vararg os: Any?): Any? {
            val cmd = key % (0x4f9f5f50 xor KeyState.key())
            when (cmd) {
                2 -> {
                    val length = os[0] as Int
                    val spec = os[1] as Int
                    val measureMode = View.MeasureSpec.getMode(spec)
                    val measureSize = View.MeasureSpec.getSize(spec)
                    // With a length of 300, EXACTLY 200 gives 200, AT_MOST 200 gives 200, and
                    // UNSPECIFIED gives 300.
                    return when (measureMode) {
                        View.MeasureSpec.EXACTLY -> measureSize
                        View.MeasureSpec.AT_MOST -> min(length, measureSize)
                        View.MeasureSpec.UNSPECIFIED -> length
                        else -> length
                    }
                }
            }
            return null
        }
    }
}
