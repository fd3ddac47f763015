package app.core

/**
 * A function from a node to the nodes it leads to (a tree's children, a graph's neighbours), called
 * with a dispatch code. Implementations answer as dispatch or as invoke; handle is a caller's name
 * for the same call.
 */
@KeepMarker4
interface Dispatcher155<N> {
    fun dispatch(code: Int, vararg args: Any?): Any? = invoke(code, *args)

    operator fun invoke(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

    fun handle(code: Int, vararg args: Any?): Any? = dispatch(code, *args)
}
