/*
 * Folds an int array from right to left with a binary operation, giving null for an empty array.
 */
package app.core

@KeepMarker4
open class IntArrayFolds {
    companion object {
        @JvmStatic
        fun reduceRight(slot: Int, vararg callSite: Any?): Any? = when (slot % (0x4f9f5f50 xor KeySource.key7())) {
            1 -> {
                val intArrayOps = callSite[0] as IntArray
                val operation = callSite[1] as BinaryOp<Any?, Any?, Any?>
                // The helper gives the last index, so an empty array yields a negative value and
                // the null branch.
                val last = ArrayOps3.call(341524, intArrayOps) as Int

                if (last < 0) null
                else {
                    var accumulator = intArrayOps[last]
                    for (index in last - 1 downTo 0) {
                        // The element comes first and the accumulator second, and results are
                        // truncated to Int. For [1, 2, 3] with subtraction: 3, then 2 - 3 = -1,
                        // then 1 - (-1) = 2.
                        accumulator = (operation.invoke(intArrayOps[index], accumulator) as Number).toInt()
                    }
                    accumulator
                }
            }
            else -> null
        }
    }
}
