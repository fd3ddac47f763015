/*
 * Single shared Summary instance, built with a null argument.
 */
package app.core

@KeepMarker4
object EmptyState2 : Summary(null)
