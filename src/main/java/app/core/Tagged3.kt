/*
 * Declares a marker interface with no members and a covariant type parameter R.
 */
package app.core

@KeepMarker4
interface Tagged3<out R>
