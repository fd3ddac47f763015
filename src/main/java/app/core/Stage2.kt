/*
 * Combines a delegating property of R with a three-argument function returning UnitValue.
 */
package app.core

@Keep2
interface Stage2<D, E, R> : DelegatingProperty<R>, ThreeArgFunction<D, E, R, UnitValue>
