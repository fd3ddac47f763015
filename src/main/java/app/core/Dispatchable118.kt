/*
 * Generic interface that only redeclares Outcome2's selector-based dispatch; no shown member uses
 * S.
 */
package app.core

@Keep
interface Dispatchable118<S> : Outcome2 {
    override fun dispatch(selector: Int, vararg args: Any?): Any?
}
