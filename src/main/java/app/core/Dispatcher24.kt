/*
 * One call: a numeric id and any arguments go in, and an untyped result comes out.
 */
package app.core

interface Dispatcher24 {
  fun dispatch(id: Int, vararg args: Any?): Any?

}
