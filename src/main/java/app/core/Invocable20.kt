/*
 * Interface that re-declares the dispatch entry point it inherits from Clearable.
 */
package app.core

@KeepMarker4
interface Invocable20 : Clearable {
    override fun dispatch(i: Int, vararg os: Any?): Any?
}
