/*
 * Pairs two boolean arrays element by element through a caller-supplied operation and returns the
 * results as a list; only selectors whose remainder against the KeyState-derived key is 3 do this,
 * and every other remainder yields null.
 */
package app.core

@KeepMarker4
class BoolPairs private constructor() {
    companion object {
        @JvmStatic
        fun zipBooleanArrays(selector: Int, vararg os: Any?): Any? {
            val key = 0x4f9f5f50 xor KeyState.key()
            val s = selector % key
            when (s) {
                3 -> {
                    val first = os[0] as BooleanArray
                    val second = os[1] as BooleanArray
                    val transform = os[2] as BinaryOp<Boolean, Boolean, Boolean>
                    // The loop stops at the shorter array, so arrays of sizes 3 and 5 produce
                    // three results, and an empty array produces an empty list.
                    val size = Math.min(first.size, second.size)
                    val arr = ArrayList<Any?>(size)
                    var idx = 0
                    while (idx < size) {
                        arr.add(transform.invoke(first[idx], second[idx]))
                        idx++
                    }
                    return arr
                }
                else -> return null
            }
        }
    }
}
