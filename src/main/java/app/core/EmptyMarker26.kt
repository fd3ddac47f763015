/*
 * Declares a memberless interface carrying KeepMarker4 that types can implement as a tag.
 */
package app.core

@KeepMarker4
interface EmptyMarker26
