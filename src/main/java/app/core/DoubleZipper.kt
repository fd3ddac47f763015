/*
 * Pairs two double arrays index by index through a combine function and collects each result in a
 * list.
 */
package app.core

import java.util.ArrayList

object DoubleZipper {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor KeySource.value())) {
        3 -> {
            val first = args[0] as DoubleArray
            val second = args[1] as DoubleArray
            val combine = args[2] as BinaryOp<Any?, Any?, Any?>
            // Extra elements of the longer array are ignored, so arrays of sizes 3 and 5 give
            // three results.
            val size = Math.min(first.size, second.size)
            val list = ArrayList<Any?>(size)
            for (index in 0 until size) {
                list.add(combine.invoke(first[index], second[index]))
            }
            list
        }
        else -> null
    }
}
