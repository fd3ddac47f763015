package app.core

/** A mutable property without receiver (what kotlin.reflect calls a KMutableProperty0). */
interface ValueSink3<R> {
    fun dispatch(id: Int, vararg args: Any?): Any?

    fun get(): R

    fun set(value: R)
}
