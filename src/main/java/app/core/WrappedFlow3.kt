package app.core

@KeepMarker4
class WrappedFlow3(
    private val inner: Dispatcher146,
    private val transform: CharMapper
) : Dispatcher146 {
    override suspend fun collect(collector: Dispatchable124) {
        inner.collect { value -> collector.emit(transform(value) as String) }
    }
}
