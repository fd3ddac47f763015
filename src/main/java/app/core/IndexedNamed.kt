/*
 * Adds an index and an optional name to the inherited dispatch contract.
 */
package app.core

interface IndexedNamed : IndexedInvoker {
    fun getIndex(): Int
    fun getName(): String?
    override fun dispatch(code: Int, vararg args: Any): Any?
}
