/*
 * Narrows Dispatchable74 by redeclaring dispatch as an abstract member with the same keyed, vararg
 * signature.
 */
package app.core

@KeepMarker4
interface Dispatchable116<T> : Dispatchable74<T> {
    override fun dispatch(i: Int, vararg args: Any?): Any?
}
