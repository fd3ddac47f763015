package app.core

/** A property's getter or setter (what kotlin.reflect calls a KProperty.Accessor). */
interface Deferred<R>
