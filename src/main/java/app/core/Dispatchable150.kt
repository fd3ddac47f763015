/*
 * Declares an emptiness check and a numeric-selector dispatch entry point.
 */
package app.core

@Keep
interface Dispatchable150<T : Comparable<T>> {
    fun isEmpty(): Boolean

    fun dispatch(id: Int, vararg args: Any?): Any?
}
