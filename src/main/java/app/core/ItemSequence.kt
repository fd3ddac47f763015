/*
 * Exposes code dispatch plus an operator iterator, enabling for-in loops.
 */
package app.core

interface ItemSequence<T> {
    fun dispatch(event: Int, vararg args: Any?): Any?

    operator fun iterator(): Iterator<T>
}
