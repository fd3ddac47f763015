/*
 * Generic contract pairing a next-value accessor with a flag-selected dispatch call.
 */
package app.core

interface Dispatchable31<E> {
    fun next(): E
    fun dispatch(flag: Int, vararg args: Any?): Any?
}
