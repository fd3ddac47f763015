/*
 * Adapts a two-argument block into a collectable source. Case 615 takes a collector and a
 * continuation and reads a context from the continuation. It then wraps the collector in a
 * CheckedDelegate with that context and runs the block. The companion holds a String-to-CharArray
 * conversion and a minimum-by-selector search over a LongArray.
 */
package app.core

@KeepMarker4
class FlowBuilder <T> (val block: BinaryOp<ValueCollector<T>, Dispatchable124<UnitValue>, Any?>) :
    Dispatcher146<T> {

    private fun handle(i: Int, vararg args: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            615 -> {
                val collector = args[0] as ValueCollector<T>
                val continuation = args[1] as Dispatchable124<UnitValue>
                // The context is fetched before the block runs, because CheckedDelegate is built
                // with it.
                val context = continuation.apply(24114) as Dispatchable134
                // Whatever the block returns is handed back to the caller unchanged.
                return block.invoke(CheckedDelegate(collector, context), continuation)
            }

            else -> return null
        }
    }

    override fun apply(i: Int, vararg args: Any?): Any? {
        return handle(i, *args)
    }

    companion object {

        fun minOfLongs(i: Int, vararg args: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> return (args[0] as String).toCharArray()

                3 -> {
                    val values = args[0] as LongArray
                    val selector = args[1] as Dispatchable16<*, *>
                    // When LongArrayChecks reports true, the result is null and no element or
                    // selector is touched.
                    if (LongArrayChecks.dispatch(287778, values) as Boolean) {
                        return null
                    }
                    var minValue = LongArrayAccess.dispatch(111275, values, 0) as Long
                    val lastIndex = ArrayIndices.call(203393, values) as Int
                    // When lastIndex is 0, the first element is returned without calling the
                    // selector at all.
                    if (lastIndex == 0) {
                        return LongBox.wrap(minValue)
                    }
                    var minKey = selector.apply(116408, LongBox.wrap(minValue)) as Comparable<Any?>
                    var index = 1
                    if (1 <= lastIndex) {
                        while (true) {
                            val candidate = LongArrayAccess.dispatch(111275, values, index) as Long
                            val candidateKey = selector.apply(8972, LongBox.wrap(candidate)) as Comparable<Any?>
                            // The strict greater-than keeps the earliest element among equal keys.
                            // With values [5, 3, 7] and an identity selector, 3 replaces 5, 7 does
                            // not, and the result is 3.
                            if (minKey.compareTo(candidateKey) > 0) {
                                minValue = candidate
                                minKey = candidateKey
                            }
                            // The index is checked after each comparison, so every index from 1
                            // through lastIndex inclusive is visited.
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                    return LongBox.wrap(minValue)
                }

                else -> return null
            }
        }
    }
}
