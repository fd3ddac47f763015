/*
 * Declares an interface joining Deferred and Dispatchable154 for one result type.
 */
package app.core

@KeepMarker4
interface MemberSource<R> : Deferred<R>, Dispatchable154<R>
