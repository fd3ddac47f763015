/*
 * Combines the values of several streams into one output. It hands them to StreamCombiner together
 * with a factory and a step object, both bound to this engine. The companion adds a helper that
 * fills a map from pairs.
 */
package app.core

@Keep
class Engine(
    val fileMutators: Array<ValueStream>,
    val callback: StreamTransform
): ValueStream {

    companion object {
        @JvmStatic
        fun <K, V> fillMap(map: MutableMap<in K, in V>, flow: Iterable<Pair<K, V>>) {
            // Pairs with an equal key overwrite earlier ones, as putAll on a MutableMap does.
            map.putAll(flow)
        }
    }

    override fun collect(collector: StreamCollector, continuation: ResumeCallback): Any? =
        StreamCombiner.combine(
            collector,
            fileMutators,
            CombineArrayFactory(this),
            CombineStep(null, this),
            continuation
        )

    /**
     * Runs the same combine as collect, but ignores its result and returns UnitValue.value
     * instead.
     */
    fun collectInline(collector: StreamCollector, continuation: ResumeCallback): Any? {
        SuspendResumer(this, continuation)
        StreamCombiner.combine(
            collector,
            fileMutators,
            CombineArrayFactory(this),
            CombineStep(null, this),
            continuation
        )
        return UnitValue.value
    }
}
