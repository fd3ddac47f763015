/*
 * Holds a pair of nullable values and hands them to the listener once both are non-null. Storing
 * either value re-enters handle with a fixed code. The branch that checks both values calls the
 * listener only when neither is null, so every later update of either value can fire it again. The
 * reset branch clears both.
 */
package app.core

import android.util.SparseIntArray

/**
 * Holds two values and passes them to the listener once both are set.
 */
@Preserved
open class PairNotifier<First, Second> @Preserved constructor(
    @field:Preserved @JvmField val listener: PairDispatchable<First, Second>
) {
    @field:Preserved @JvmField var second: Second? = null
    @field:Preserved @JvmField var first: First? = null

    @Suppress("UNCHECKED_CAST")
    private fun handle(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor DispatchKey.value())) {
            1 -> {
                first = null
                second = null
            }
            2 -> {
                first = args[0] as First
                handle(72909)
            }
            3 -> {
                second = args[0] as Second
                handle(72909)
            }
            6 -> {
                // Notifies the listener when both values are present.
                val currentFirst = first
                // If either value is null, nothing is sent, so after a reset the listener waits
                // until both values are stored again.
                if (currentFirst != null) {
                    val currentSecond = second
                    if (currentSecond != null) {
                        listener.dispatch(346592, currentFirst, currentSecond)
                    }
                }
            }
            else -> return null
        }
        return null
    }

    open fun dispatch(code: Int, vararg args: Any?): Any? = handle(code, *args)

    companion object {
        @JvmStatic
        fun callStatic(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor DispatchKey.value())) {
                5 -> {
                    // Tells whether the array holds the value.
                    val array = args[0] as SparseIntArray
                    val value = args[1] as Int
                    // indexOfValue gives -1 when no key maps to the value.
                    return array.indexOfValue(value) != -1
                }
                else -> return null
            }
        }
    }
}
