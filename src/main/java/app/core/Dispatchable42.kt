/*
 * Extends Dispatchable40 and redeclares its dispatch without adding members.
 */
package app.core

@KeepMarker4
interface Dispatchable42 : Dispatchable40 {
    override fun dispatch(i: Int, vararg args: Any?): Any?
}
