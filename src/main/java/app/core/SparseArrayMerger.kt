/*
 * Combines two SparseArrays into a new array by copying the first and then the second.
 */
package app.core

import android.util.SparseArray

@KeepMarker4
class SparseArrayMerger : BoundedType<Mode> {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun dispatchStatic(flag: Int, vararg args: Any?): Any? = when (flag % (0x4f9f5f50 xor KeyState.key())) {
            2 -> mergeSparseArrays(args[0] as SparseArray<Any?>, args[1] as SparseArray<Any?>)
            else -> null
        }

        fun <T> mergeSparseArrays(firstArray: SparseArray<out T?>, secondArray: SparseArray<out T?>): SparseArray<T?> {
            // Capacity is the sum of both sizes, so 3 and 4 give 7, which is enough even when no
            // keys overlap.
            val merged = SparseArray<T?>(firstArray.size() + secondArray.size())

            ListReader.putAll(333821, merged, firstArray)
            ListReader.putAll(333821, merged, secondArray)

            return merged
        }
    }
}
