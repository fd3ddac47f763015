package app.core

/** A coroutine scope: it carries the context that the coroutines started in it run with. */
interface ContextCarrier {
    val coroutineContext: Dispatchable134

    fun dispatch(code: Int, vararg args: Any?): Any?
}
