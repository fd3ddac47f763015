/*
 * Combines a DelegatingProperty of R with a function from R to UnitValue.
 */
package app.core

@KeepMarker4
interface TypedMapping<R> : DelegatingProperty<R>, Dispatchable16<R, UnitValue>
