/*
 * Contract for calls routed by an integer selector with untyped arguments.
 */
package app.core

interface Dispatchable {
  fun dispatch(selector: Int, vararg args: Any?): Any?
}
