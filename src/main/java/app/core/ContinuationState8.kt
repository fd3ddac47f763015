/*
 * Holds the saved state of a suspended call driven by a MultiTransformer: routed call 3 stores the
 * incoming value in result and hands this object back to the dispatcher, which can then read and
 * advance result, savedValue, savedState and label across suspensions. The companion sorts the
 * values of an IntArray into lists in a map supplied by the caller.
 */
package app.core

class ContinuationState8(
    @JvmField val dispatcher: MultiTransformer,
    completion: Dispatchable124<Any?>,
) : SuspendContinuation7(completion) {
    @JvmField var result: Any? = null
    @JvmField var savedValue: Any? = null
    @JvmField var savedState: Any? = null
    @JvmField var label: Int = 0

    override fun dispatch(fid: Int, vararg args: Any?): Any? {
        val id = fid % (0x4f9f5f50 xor DispatchSeed.value())
        return when (id) {
            3 -> {
                result = args[0]
                // Stores the result, sets the sign bit of label and re-enters the dispatcher.
                label = label or Int.MIN_VALUE
                dispatcher.dispatch(215487, null, this)
            }
            else -> super.dispatch(id, *args)
        }
    }

    override fun invokeSuspend(result: Any?): Any? = dispatch(72906, result)

    companion object {
        // Groups the given ints into lists keyed by the key selector's result.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun groupIndicesByKey(fid: Int, vararg args: Any?): Any? {
            return when (fid % (0x4f9f5f50 xor DispatchSeed.value())) {
                8 -> {
                    val moves = args[0] as IntArray
                    val dest = args[1] as MutableMap<Any?, Any?>
                    val keyOf = args[2] as Dispatchable16<*, *>
                    // The key is computed once per element, and each list keeps the array's order.
                    // A repeated value is added again, existing entries in dest are extended
                    // rather than replaced, and dest itself is returned.
                    for (i in moves) (dest.getOrPut(keyOf.dispatch(0x13fd3, i)) { mutableListOf<Int>() } as MutableList<Int>).add(i)
                    dest
                }
                else -> null
            }
        }
    }
}
