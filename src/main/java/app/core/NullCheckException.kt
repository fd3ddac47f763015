/*
 * NullPointerException subclass with a companion cast helper.
 */
package app.core

@KeepMarker4
open class NullCheckException : NullPointerException {
    constructor() : super()
    constructor(message: String?) : super(message)
    companion object {
        // A null value passes the nullable cast, but a non-null value of another type throws
        // ClassCastException.
        @JvmStatic
        fun asDispatchable(value: Any?): Dispatchable16<*, *>? = value as Dispatchable16<*, *>?
    }
}
