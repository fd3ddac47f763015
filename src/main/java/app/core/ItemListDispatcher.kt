/*
 * Narrows ItemSequence while keeping the same dispatch contract.
 */
package app.core

interface ItemListDispatcher<T> : ItemSequence<T> {
    override fun dispatch(event: Int, vararg args: Any?): Any?
}
