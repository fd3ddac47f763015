/*
 * Feeds every item of source to a ValueCollector, stopping early when an emission suspends. Its
 * static helper caps a requested size at 4096.
 */
package app.core

@Keep2
class ValueCollector2(val source: ItemSequence<*>) : Dispatcher146<Any?> {

    override fun dispatch(methodId: Int, vararg args: Any?): Any? = when (methodId % (0x4f9f5f50 xor DispatchSeed.current())) {
        615 -> run {
            val consumer = args[0] as ValueCollector<*>
            val continuation = args[1]
            // Items are pushed in sequence order. UnitValue means all were delivered, while
            // SUSPENDED means the loop stopped partway through.
            for (item in source) {
                // a suspended emission hands the marker back to the caller
                if (consumer.dispatch(95779, item, continuation) === SuspendMarker.SUSPENDED) {
                    return@run SuspendMarker.SUSPENDED
                }
            }
            UnitValue
        }
        else -> null
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(methodId: Int, vararg args: Any?): Any? = when (methodId % (0x4f9f5f50 xor DispatchSeed.current())) {
            2 -> {
                val neededSize = args[0] as Int
                // For example, 5000 becomes 4096 and 100 stays 100. Negative values pass through
                // unchanged.
                if (neededSize <= 4096) neededSize else 4096
            }
            else -> null
        }
    }
}
