package app.core

@KeepMarker
interface IndexedHandler : IndexedInvoker {
    override fun dispatch(op: Int, vararg args: Any?): Any?
}
