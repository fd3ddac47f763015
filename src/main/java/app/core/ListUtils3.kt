/*
 * Names the ints 1 to 8 as constants, and offers shuffleOrWrap. Remainder 2 copies an Iterable
 * into a mutable list through CollectionOps and shuffles that list in place before returning it.
 * Remainder 3 wraps a BinaryOp in a FunctionWrapper.
 */
package app.core

object ListUtils3 {
    const val SEVEN = 7
    const val SIX = 6
    const val FOUR = 4
    const val FIVE = 5
    const val EIGHT = 8
    const val THREE = 3
    const val TWO = 2
    const val ONE = 1

    @JvmStatic
    fun shuffleOrWrap(i: Int, vararg os: Any?): Any? {
        val result: Any?
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val source = os[0] as Iterable<*>
                val random = os[1] as Random2
                @Suppress("UNCHECKED_CAST")
                val list = CollectionOps.dispatchCollectionOp(333821, source) as MutableList<Any?>
                // The copy is the value returned, so the swaps below are visible to the caller.
                result = list
                // Swaps each element from the end with a randomly chosen earlier one
                var index = ListIndices.lastIndex(list)
                // A list of size 0 or 1 skips the loop and comes back unchanged.
                while (index >= 1) {
                    // The argument equals index + 1: index 4 gives 0 + 5 = 5, and index 5 gives 1
                    // + 5 = 6.
                    val swapIndex = random.dispatch(61404, (index and 1) + (1 or index)) as Int
                    val item = list[index]
                    list[index] = list[swapIndex]
                    list[swapIndex] = item
                    index = IntAdder.add(index, -1)
                }
            }
            3 -> {
                val transform = os[0] as BinaryOp<Any?, Any?, Any?>
                result = FunctionWrapper(transform)
            }
            else -> return null
        }
        return result
    }
}
