/*
 * Redeclares the dispatch method, taking an id and arguments, that it inherits from Dispatcher102.
 */
package app.core

@Keep2
interface Dispatchable45 : Dispatcher102 {
    override fun dispatch(id: Int, vararg args: Any?): Any?
}
