package app.core

@KeepMarker
interface Dispatchable {
    fun dispatch(i: Int, vararg args: Any?): Any?
}
