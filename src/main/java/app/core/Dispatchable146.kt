/*
 * Declares a generic interface with two type parameters and no members.
 */
package app.core

@KeepMarker4
interface Dispatchable146<K, T>
