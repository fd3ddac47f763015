/*
 * Declares a dispatch-based sink type that can also be cleared.
 */
package app.core

interface DispatchSink : Clearable, Dispatchable103<InputValue, OutputValue> {
    override fun dispatch(action: Int, vararg args: Any?): Any?
}
