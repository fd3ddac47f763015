/*
 * Interface joining a delegated property of R with a T-and-R consumer.
 */
package app.core

@KeepMarker4
interface MappingStep<T, R> : DelegatingProperty<R>, BinaryOp<T, R, Unit>
