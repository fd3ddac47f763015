/*
 * Declares the integer-keyed dispatch entry point that implementers of Clearable must provide.
 */
package app.core

@Keep
interface Dispatchable85 : Clearable {
    override fun dispatch(pk: Int, vararg args: Any?): Any?
}
