package app.core

/** A mutable property with one receiver (what kotlin.reflect calls a KMutableProperty1). */
interface TaggedDispatcher<T, R> {
    fun dispatch(id: Int, vararg args: Any?): Any?

    fun get(receiver: T): R
}
