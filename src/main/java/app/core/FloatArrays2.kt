/*
 * Concatenates two float arrays, reachable only through dispatchStatic, which returns null for any
 * other id.
 */
package app.core

import java.util.Arrays

open class FloatArrays2 {

    companion object {
        @JvmStatic
        private fun concatFloats(a: FloatArray, b: FloatArray): FloatArray {
            val aL = a.size
            val bL = b.size
            // copyOf pads to the combined length with zeros, and arraycopy then overwrites them:
            // [1, 2] plus [3] becomes [1, 2, 0], then [1, 2, 3].
            val result = Arrays.copyOf(a, aL + bL)
            System.arraycopy(b, 0, result, aL, bL)
            return result
        }

        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? =
            when (id % (0x4f9f5f50 xor CipherKey.get())) {
                1 -> concatFloats(args[0] as FloatArray, args[1] as FloatArray)
                else -> null
            }

    }
}
