/*
 * Declares an empty annotated class with no members or state.
 */
package app.core

@KeepMarker4 class Marker
