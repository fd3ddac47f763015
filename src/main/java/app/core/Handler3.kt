package app.core

/** The coded property-delegate interface ValueHolder30 implements (its owner and value types). */
interface Handler3<R, T> {
    fun invoke(key: Int, vararg args: Any?): Any?
}
