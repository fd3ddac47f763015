/*
 * Keeps the first three entries of a ToleranceZone array as named fields. Its companion checks
 * whether a SparseBooleanArray holds no entries.
 */
package app.core

import android.util.SparseBooleanArray

class ViewStateHolder(zones: Array<ToleranceZone>) {
    /**
     * The array must hold at least three zones, or the constructor throws
     * ArrayIndexOutOfBoundsException. Any entries after the third are ignored.
     */
    val first = zones[0]
    val second = zones[1]
    val third = zones[2]

    companion object {
        @JvmStatic
        fun dispatchSparse(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    val array = os[0] as SparseBooleanArray
                    return array.size() == 0
                }
                else -> return null
            }
        }
    }
}
