/*
 * Folds a boolean array from right to left into one value: a keyed selector picks the branch, the
 * accumulator starts at the given initial value and each element is combined with it through the
 * supplied binary operation.
 */
package app.core

@KeepMarker4
class BooleanArrayFolder : TypedMarker2<IndexedItem> {

    companion object {

        @JvmStatic
        fun foldRight(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val array = args[0] as BooleanArray
                    val initial = args[1]
                    val operation = args[2] as BinaryOp<Any?, Any?, Any?>?
                    var accumulator = initial
                    // walks from the last index down to the first
                    for (i in (ArrayIndices.call(88262, array) as Int) downTo 0) {
                        // The element goes first and the accumulator second, so for [true, false]
                        // with initial x the result is op(true, op(false, x)); if the start index
                        // is below zero the body never runs and the initial value comes back
                        // unchanged.
                        accumulator = operation!!.invoke(array[i], accumulator)
                    }
                    return accumulator
                }

            }
            return null
        }
    }
}
