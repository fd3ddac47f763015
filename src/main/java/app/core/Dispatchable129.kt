/*
 * Minimal contract: an integer-coded dispatch entry point plus a string id.
 */
package app.core

interface Dispatchable129 {
    fun dispatch(action: Int, vararg args: Any?): Any?
    val id: String
}
