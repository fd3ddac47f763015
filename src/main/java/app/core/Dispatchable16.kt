package app.core

@KeepMarker4
interface Dispatchable16<P1, R> : Tagged3<R> {
    fun dispatch(id: Int, vararg args: Any?): Any?
}
