/*
 * A one-method contract that takes an int key and variable arguments and returns an untyped
 * result.
 */
package app.core

@Kept
interface Dispatchable {
    fun dispatch(key: Int, vararg args: Any?): Any?
}
