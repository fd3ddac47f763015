package app.core

/** A mutable property (what kotlin.reflect calls a KMutableProperty). */
interface Dispatchable148<R> : Invoker47<R>
