/*
 * Joins MemberSource<R> and Dispatchable16<T, R> into one type, adding nothing.
 */
package app.core

@KeepMarker4
interface Transformer2<T, R> : MemberSource<R>, Dispatchable16<T, R>
