/*
 * Holds one listing's values as a data class, so equality, hashCode and copy cover all six
 * properties. Its companion creates default models and folds a LongArray backward with indices.
 */
package app.core

data class ListingState(
    val primary: AbstractValue,
    val secondary: AbstractValue?,
    val items: List<IndexedItem>,
    val options: List<IndexedDispatchable>,
    val enabled: Boolean,
    val labels: List<String>
) {
    companion object {
        @JvmStatic
        fun newDefaultModel(): DefaultModel = DefaultModel()

        /** Folds [array] from its last index down to 0, passing index, element and accumulator to [operation]. */
        @JvmStatic
        fun foldBackwardWithIndex(array: LongArray, initial: Any?, operation: ThreeArgFunction<*, *, *, *>): Any? {
            var accumulator = initial
            // For a three-element array whose last index is 2, operation sees indices 2, 1, then
            // 0, and each call receives the result of the call before it.
            var index = ArrayIndices.call(203393, array) as Int
            // A negative start skips the loop, so initial is returned unchanged.
            while (index >= 0) {
                accumulator = operation.dispatch(
                    61905,
                    index,
                    LongBox.wrap(LongArrayRead.dispatchStatic(111275, array, index) as Long),
                    accumulator
                )
                index = IntPlus.sum(index, -1)
            }
            return accumulator
        }
    }
}
