/*
 * Adapts an Iterable into a collectable source that hands its elements to a collector, stopping if
 * the collector suspends. A companion helper maps each element through a transform into a
 * caller-supplied collection and skips null results.
 */
package app.core

@Keep2
class IterableFlow(val source: Iterable<*>) : Dispatcher146<Any?> {
    // Hands each element to the collector and stops as soon as the collector suspends.
    private fun collectElements(
        collector: ValueCollector<*>,
        continuation: Dispatchable124<*>
    ): Any? {
        for (item in source) {
            if (collector.dispatch(149497, item, continuation) === SuspendMarker.SUSPENDED) {
                return SuspendMarker.SUSPENDED
            }
        }
        // UnitValue means every element was delivered without suspending, which also holds for an
        // empty source.
        return UnitValue
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
        615 -> {
            collectElements(os[0] as ValueCollector<*>, os[1] as Dispatchable124<*>)
        }

        else -> null
    }

    companion object {
        @JvmStatic
        fun mapNotNullInto(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val iterable = os[0] as Iterable<*>
                    @Suppress("UNCHECKED_CAST")
                    val collection = os[1] as MutableCollection<Any?>
                    val transform = os[2] as Dispatchable16<*, *>
                    for (element in iterable) {
                        // Null results are discarded, so a transform that returns null for 2 of 5
                        // elements adds 3. The same collection object is then returned.
                        val mapped = transform.dispatch(35831, element)
                        if (mapped != null) {
                            collection.add(mapped)
                        }
                    }
                    collection
                }

                else -> null
            }
        }
    }
}
