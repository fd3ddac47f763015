/*
 * Extends RingBuffer2 with an IntArray sized to the capacity. It appends ints to that array by
 * position and reports array lengths. It can also pass the array, together with a fresh array
 * sized by another dispatch result, to a further dispatch branch. The companion reports whether
 * the device runs API 28 or newer.
 */
package app.core

import android.os.Build

@KeepMarker4
class IntArrayBuffer(capacity: Int) : RingBuffer2<IntArray>(capacity) {

    @JvmField
    val values: IntArray = IntArray(capacity)

    // Calls are routed by their key reduced against the runtime key state
    override fun dispatch(key: Int, vararg args: Any?): Any? {
        val r = key % (0x4f9f5f50 xor KeyState.key())
        when (r) {
            2 -> {
                return dispatch(207204, values, IntArray(dispatch(318476) as Int)) as IntArray
            }
            1 -> {
                val value = args[0] as Int
                // Writes at the current size and then increments it, so values fill slots 0, 1, 2
                // in call order. The array never grows, so it has only capacity slots.
                values[size++] = value
                return null
            }
            4 -> {
                val array = args[0] as IntArray
                return array.size
            }
            else -> return super.dispatch(r, *args)
        }
    }

    companion object {
        @JvmStatic
        fun isAtLeastApi28(key: Int, vararg args: Any?): Any? {
            when (key % (0x4f9f5f50 xor KeyState.key())) {
                8 -> {
                    // VERSION_CODES.P is API level 28.
                    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                }
                else -> return null
            }
        }
    }
}
