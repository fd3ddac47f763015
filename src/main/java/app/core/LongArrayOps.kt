/*
 * Holds a static minimum search over a LongArray with a caller-supplied Comparator, chosen by the
 * reduced op code like the other dispatchers.
 */
package app.core

import java.util.Comparator

@KeepMarker4
class LongArrayOps private constructor() {
    companion object {
        // Returns the smallest element by the given comparator, or null for an empty array.
        @JvmStatic
        fun minOf(op: Int, vararg args: Any?): Any? = when (op % (KeyState.key() xor 0x4F9F5F50)) {
            3 -> {
                val arr = args[0] as LongArray
                val cmp = args[1] as Comparator<Long>
                // Scanning starts at index 1 because arr[0] seeds the running minimum. When the
                // guard below fails, no comparison runs and arr[0] is returned.
                var index = 1
                val best: Long?
                if (arr.isEmpty()) {
                    best = null
                } else {
                    var smallest = arr[0]
                    val idxLast = ArrayIndices.lastIndex(203393, arr) as Int
                    if (1 <= idxLast) {
                        while (true) {
                            val candidate = arr[index]
                            // Only a strictly positive comparison replaces the current minimum, so
                            // among equal elements the earliest wins. For [5, 3, 3] the result is
                            // the 3 at index 1.
                            if (cmp.compare(smallest, candidate) > 0) {
                                smallest = candidate
                            }
                            if (index == idxLast) {
                                break
                            }
                            index = AddHelper.add(index, 1)
                        }
                    }
                    best = smallest
                }
                best
            }
            else -> null
        }
    }
}
