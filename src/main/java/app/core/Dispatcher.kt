package app.core

@KeepMarker interface Dispatcher {
    fun dispatch(seed: Int, vararg callParams: Any?): Any?
}
