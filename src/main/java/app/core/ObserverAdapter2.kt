/*
 * Adapts an androidx Observer to ActivityHolder. Each onChanged value goes into dispatch, whose
 * case 2723 calls ActivityHolder.dispatchStatic with the held source.
 */
package app.core

import androidx.lifecycle.Observer

@KeepMarker4
class ObserverAdapter2<T>(val source: ActivityHolder) : Observer<T> {

    fun dispatch(i: Int, vararg args: Any?): Any? {
        // The operation is selected by the key reduced against the shared modulus.
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2723 -> {
                // The value must be a Boolean or null, or this cast throws ClassCastException.
                val b = args[0] as Boolean?
                ActivityHolder.dispatchStatic(115135, source)
                return null
            }

            else -> return null
        }
    }

    override fun onChanged(value: T) {
        dispatch(351890, value)
    }

    companion object {
        @JvmStatic
        fun minLong(i: Int, vararg args: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> return minOf(args[0] as Long, args[1] as Long)
                else -> return null
            }
        }
    }
}
