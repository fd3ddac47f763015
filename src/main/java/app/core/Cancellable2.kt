/*
 * Declares cancellation and a code-keyed dispatch method for implementers.
 */
package app.core

interface Cancellable2 {
    fun cancel()

    fun dispatch(code: Int, vararg args: Any): Any?
}
