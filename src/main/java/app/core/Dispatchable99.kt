/*
 * Redeclares Dispatcher24's single dispatch(code, args) entry point without adding members.
 */
package app.core

@Keep2
interface Dispatchable99 : Dispatcher24 {
    override fun dispatch(i: Int, vararg os: Any?): Any?
}
