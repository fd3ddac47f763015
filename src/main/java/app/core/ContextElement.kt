package app.core

/** An element of a coroutine context; an element is itself a context that holds only itself. */
interface ContextElement : Dispatchable134
