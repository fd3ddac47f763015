/*
 * Declares a selector-driven dispatch method alongside a no-argument cancel operation.
 */
package app.core

@Keep
interface Cancelable {
    fun dispatch(i: Int, vararg args: Any?): Any?

    fun cancel()
}
