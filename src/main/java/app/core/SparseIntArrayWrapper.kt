/*
 * Offers a static opcode entry whose case 3 wraps a given SparseIntArray in a
 * SparseIntArrayAdapter, while every other remainder returns null; the class itself has only a
 * private constructor.
 */
package app.core

import android.util.SparseIntArray

@KeepMarker4
class SparseIntArrayWrapper private constructor() {
    companion object {
        @JvmStatic
        fun dispatchStatic(opcode: Int, vararg args: Any?): Any? =
            when (opcode % (0x4f9f5f50 xor OpcodeSeed.value())) {
                3 -> {
                    val array = args[0] as SparseIntArray
                    SparseIntArrayAdapter(array)
                }

                else -> null
            }
    }
}
