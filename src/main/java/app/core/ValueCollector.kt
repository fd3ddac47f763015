package app.core

@KeepMarker
interface ValueCollector<T> {
    fun dispatch(op: Int, vararg args: Any?): Any?
}
