package app.core

/**
 * The element of a coroutine context that intercepts continuations (the dispatcher). It is
 * found in a context under [KEY] (also read as [DEFAULT]).
 */
interface ContextInterceptor : ContextElement {
    companion object {
        @JvmField
        val KEY: Any = this

        @JvmField
        val DEFAULT: Any = KEY
    }
}
