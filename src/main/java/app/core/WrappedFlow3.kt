package app.core

@KeepMarker4
class WrappedFlow3(
    private val inner: Dispatcher146<Any?>,
    private val transform: ThreeArgFunction<*, *, *, *>
) : Dispatcher146<Any?> {
    override suspend fun collect(collector: Dispatchable124<*>) {
        inner.collect { value -> collector.emit(transform(value) as String) }
    }
}
