/*
 * Declares a single routed entry point taking an id and arguments.
 */
package app.core

interface Dispatchable103<K, T : Hook> {
    fun dispatch(routeId: Int, vararg args: Any?): Any?
}
