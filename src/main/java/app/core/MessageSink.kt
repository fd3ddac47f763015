/*
 * Contract for receivers of coded dispatch calls and of single offered elements.
 */
package app.core

@Keep
interface MessageSink<E> {

    fun dispatch(code: Int, vararg args: Any?): Any?

    @Keep
    fun offer(element: E): Boolean
}
