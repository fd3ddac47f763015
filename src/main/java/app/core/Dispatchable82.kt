/*
 * Declares a tagged generic contract whose one method dispatches by integer key.
 */
package app.core

@KeepMarker4
interface Dispatchable82<P1, P2, P3, P4, P5, P6, P7, R> : Tagged3<R> {
    fun invoke(key: Int, vararg args: Any?): Any?
}
