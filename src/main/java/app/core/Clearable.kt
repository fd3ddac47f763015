package app.core

/** A dispatch target: Invocable20, Dispatchable85, ConnectionSource and DispatchSink extend it. */
interface Clearable {
    fun dispatch(i: Int, vararg args: Any?): Any?
}
