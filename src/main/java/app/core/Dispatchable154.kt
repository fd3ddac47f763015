package app.core

/** A function as the reflection code here sees it (what kotlin.reflect calls a KFunction). */
interface Dispatchable154<R> {
    fun dispatch(id: Int, vararg args: Any?): Any?
}
