/*
 * Contract for objects reachable through selector-based dispatch.
 */
package app.core

interface Routable {
  fun dispatch(selector: Int, vararg args: Any?): Any?

}
