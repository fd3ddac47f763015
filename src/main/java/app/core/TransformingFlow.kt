package app.core

class TransformingFlow(
    val upstream: DataFlow<*>, val scope: ThreeArgFunction<*, *, *, *>
                      ) : DataFlow<Any?> {
    override suspend fun collect(collector: DataCollector<Any?>) =
        upstream.collect(WrappedHandler(collector, this))
}
