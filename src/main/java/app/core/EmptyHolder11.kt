/*
 * Declares an empty class that carries only the KeepMarker4 annotation.
 */
package app.core

@KeepMarker4
class EmptyHolder11
