/*
 * Contract: generic dispatch plus newCall turning a ComponentConfig into a PendingCall.
 */
package app.core

@KeepMarker4
interface CallFactory {
    fun dispatch(i: Int, vararg p: Any?): Any?

    @KeepMarker4
    fun newCall(@KeepMarker4 config: ComponentConfig): PendingCall
}
