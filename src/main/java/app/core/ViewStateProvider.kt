/*
 * Creates a TargetRangeVeryHighCard for the owning ViewHost2 when the dispatch remainder is 948,
 * and defers other codes to LambdaBase. The companion folds a list from right to left with a
 * BiCallback, returning null for an empty list.
 */
package app.core

@Keep2
class ViewStateProvider(@JvmField val owner: ViewHost2) : LambdaBase<TargetRangeVeryHighCard>(0), Invoker13<TargetRangeVeryHighCard> {

    private fun handle(id: Int, vararg args: Any?): Any? {
        val code = id % (0x4f9f5f50 xor KeyState.key())
        when (code) {
            948 -> return TargetRangeVeryHighCard(owner)
            else -> return super.dispatch(code, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

    companion object {
        @JvmStatic
        fun staticDispatch(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val list = args[0] as List<*>
                    val operation = args[1] as BiCallback
                    // folds the list from its last element towards the first
                    val iterator = list.listIterator(list.size)
                    val folded: Any?
                    if (!iterator.hasPrevious()) {
                        folded = null
                    } else {
                        // The last element seeds the accumulator, and each earlier element is
                        // combined as operation(element, accumulator). For [a, b, c] the result is
                        // op(a, op(b, c)). A one-element list returns that element without calling
                        // operation.
                        var accumulator = iterator.previous()
                        while (iterator.hasPrevious()) {
                            accumulator = operation.invoke(iterator.previous(), accumulator)
                        }
                        folded = accumulator
                    }
                    return folded
                }
                else -> return null
            }
        }
    }
}
