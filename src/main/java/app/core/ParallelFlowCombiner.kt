/*
 * Merges several flows into one. collect calls combineFlows with an array factory sized to the
 * flow count and a transform that passes the values to coroutineScope.
 */
package app.core

/**
 * Collects [flows] together into a single collector.
 */
@Keep
class ParallelFlowCombiner(
    val flows: Array<Dispatcher146<*>>,
    val coroutineScope: Dispatchable84
) : Dispatcher146<Any?> {

    @Keep
    override suspend fun collect(collector: ValueCollector<*>) {
        combineFlows(
            collector,
            flows,
            { arrayOfNulls<Any?>(flows.size) },
            { values -> coroutineScope.invoke(values) }
        )
    }

    companion object {
        @JvmStatic
        fun emptyDefault() = MapSupport.empty()
    }

}
