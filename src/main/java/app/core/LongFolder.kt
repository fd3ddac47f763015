/*
 * Folds a LongArray from right to left with a binary operation, starting from an initial
 * accumulator, when the selector remainder is 3.
 */
package app.core

@Retained
object LongFolder {
    @JvmStatic
    fun foldRight(i: Int, vararg objectArray: Any?): Any? {
        return when (i % (KeyState.current() xor 0x4f9f5f50)) {
            3 -> {
                val longArray = objectArray[0] as LongArray
                var result = objectArray[1] as Any?
                val op = objectArray[2] as BinaryOp<Any?, Any?, Any?>

                // Example with op (a, acc) -> a - acc, array [1, 2] and initial 10: 2 - 10 = -8,
                // then 1 - (-8) = 9. If the start index is -1, the loop is skipped and the initial
                // value is returned unchanged.
                var index = ArrayIndices.dispatchStatic(203393, longArray) as Int

                // Walk the array from the last index down to the first
                while (index >= 0) {
                    result = op.invoke(longArray[index], result)
                    index--
                }
                result
            }
            else -> null
        }
    }
}
