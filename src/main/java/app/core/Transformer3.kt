package app.core

/** A mutable property with two receivers (what kotlin.reflect calls a KMutableProperty2). */
interface Transformer3<D, E, R>
