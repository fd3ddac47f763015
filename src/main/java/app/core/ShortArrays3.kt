/*
 * Concatenates two short arrays in its companion and passes the result through ArrayOps.call. The
 * private constructor stops outside instantiation.
 */
package app.core

import java.util.Arrays

@KeepMarker4
class ShortArrays3 private constructor () {
    companion object {
        @JvmStatic
        fun call(key: Int, vararg args: Any?): Any? {
            when (key % (0x4f9f5f50 xor KeyState.code())) {
                2 -> {
                    // concatenates the two arrays
                    val first = args[0] as ShortArray
                    val second = args[1] as ShortArray
                    val firstLength = first.size
                    val secondLength = second.size
                    var total = firstLength
                    var carry = secondLength
                    // The carry loop adds the two lengths, so 3 and 2 give 5. If the sum passes
                    // Int.MAX_VALUE it wraps negative and copyOf throws
                    // NegativeArraySizeException.
                    while (carry != 0) {
                        val partial = total xor carry
                        carry = (total and carry) shl 1
                        total = partial
                    }
                    // copyOf keeps the first array and zero-fills the tail, which arraycopy then
                    // overwrites with the second array.
                    val combined = Arrays.copyOf(first, total)
                    System.arraycopy(second, 0, combined, firstLength, secondLength)
                    return ArrayOps.call(111291, combined) as ShortArray?
                }
                else -> return null
            }
        }
    }
}
