package app.core

/** A mutable property's setter (what kotlin.reflect calls a KMutableProperty.Setter). */
interface DelegatingProperty<R> : Deferred<R>
