package app.core

@KeepMarker4
interface Dispatchable16<P1, R> : Tagged3<R> {
    fun dispatch(id: Int, vararg args: Any?): Any?

    /** Calls the function: code 1298 is its invocation, as with BinaryOp's 2259. */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(p1: P1): R = dispatch(1298, p1) as R
}
